// Bridge: com.google.android.exoplayer2.trackselection.DefaultTrackSelector under the invented name
// the first commit uses.
package trackselection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class DefaultSelector extends DefaultTrackSelector {
    public DefaultSelector(Context context) {
        super(context);
    }
}

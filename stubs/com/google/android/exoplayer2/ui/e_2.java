// Bridge: com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder (a final class) under the R8
// name ClickHandler uses: it holds the real builder made from the same arguments and build() hands on.
package com.google.android.exoplayer2.ui;

import android.app.Dialog;
import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class e_2 {
    private final TrackSelectionDialogBuilder builder;

    public e_2(Context context, CharSequence title, DefaultTrackSelector trackSelector, int rendererIndex) {
        builder = new TrackSelectionDialogBuilder(context, title, trackSelector, rendererIndex);
    }

    public Dialog build() {
        return builder.build();
    }
}

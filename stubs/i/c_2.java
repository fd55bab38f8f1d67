// Bridge: androidx.appcompat.view.ContextThemeWrapper under the R8 name the first commit calls.
package i;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}

// Bridge: androidx.appcompat.widget.ResourceManagerInternal under the R8 name the first commit calls:
// d() is get(), f(context, id) is getDrawable (handed on to AppCompatResources.getDrawable, the
// public call that serves it).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class s0_2 {
    private static final s0_2 INSTANCE = new s0_2();

    private s0_2() {
    }

    public static s0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}

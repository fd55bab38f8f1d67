// Bridge: coil.Coil under the R8 name the first commit calls; p(ctx) is Coil.imageLoader(ctx).
package y6;

import android.content.Context;

import coil.Coil;

public final class a_2 {
    private a_2() {
    }

    /** Coil.imageLoader, typed as o1.d. */
    public static o1.d p(Context context) {
        return new o1.d(Coil.imageLoader(context));
    }
}

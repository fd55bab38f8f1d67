// Bridge: an R8-merged class of three members, under the name the first commit calls:
// k = androidx.viewbinding.ViewBindings.findChildViewById, c = androidx.core.os.bundleOf,
// f = the app's capture gate (util.Utils.checkCapture).
package z4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import util.Utils;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T k(View rootView, int id) {
        return Utils.findChildViewById(rootView, id);
    }

    @SafeVarargs
    public static Bundle c(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static boolean f(Activity activity) {
        return Utils.checkCapture(activity);
    }
}

// Bridge: kotlin.jvm.internal.Intrinsics (and NavigationUI's destination match) under the R8 name
// the first commit calls. Each member hands on to the library's public API.
package q3;

import androidx.navigation.NavDestination;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** NavigationUI's matchDestinations: the destination or one of its parents has an id in the set. */
    public static boolean u(NavDestination destination, Set<Integer> destinationIds) {
        // A null destination gives false here, unlike NavigationUI, which throws on it.
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (destinationIds.contains(node.getId())) {
                return true;
            }
        }
        return false;
    }
}

// Bridge: kotlin.jvm.internal.Intrinsics and androidx.navigation.ui.NavigationUI under the invented
// name the first commit calls. checkParameter = Intrinsics.checkNotNullParameter,
// checkExpression/checkValue = checkNotNullExpressionValue, throwUninitialized =
// throwUninitializedPropertyAccessException, selectMenuDestination = NavigationUI.onNavDestinationSelected,
// matchesDestination = NavigationUI.matchDestination (package-private: the destination or one of its
// parent graphs has the id).
package support;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import nav.Destination;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean selectMenuDestination(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    public static boolean matchesDestination(Destination destination, int destId) {
        return q3.g_2.u(destination.destination, Collections.singleton(destId));
    }
}

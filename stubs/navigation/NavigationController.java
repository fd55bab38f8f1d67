// Bridge: androidx.navigation.NavController under the invented name NavDestinationListener takes.
// DestinationChangedListener is NavController.OnDestinationChangedListener: the real callback is
// handed on to the one the listener implements, with the controller and the destination it received.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public interface DestinationChangedListener extends NavController.OnDestinationChangedListener {
        void onDestinationChanged(NavigationController controller, Destination destination, Bundle bundle);

        @Override
        default void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
            onDestinationChanged(new NavigationController(controller), new Destination(destination), bundle);
        }
    }
}

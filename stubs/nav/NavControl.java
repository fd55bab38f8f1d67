// Bridge: androidx.navigation.NavController under the invented name the first commit's destination
// listeners take. DestinationListener is NavController.OnDestinationChangedListener: the real
// callback is handed on to the one the listeners implement, with the controller and the
// destination it received.
package nav;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavControl {
    public final NavController controller;

    public NavControl(NavController controller) {
        this.controller = controller;
    }

    public interface DestinationListener extends NavController.OnDestinationChangedListener {
        void onDestinationChanged(NavControl controller, Destination destination, Bundle args);

        @Override
        default void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
            onDestinationChanged(new NavControl(controller), new Destination(destination), args);
        }
    }
}

// Bridge: androidx.navigation.NavDestination under the invented name NavDestinationListener takes: it
// carries the NavDestination that NavigationController.DestinationChangedListener receives;
// getId() hands on.
package navigation;

import androidx.navigation.NavDestination;

public final class Destination {
    public final NavDestination destination;

    public Destination(NavDestination destination) {
        this.destination = destination;
    }

    public int getId() {
        return destination.getId();
    }
}

// Bridge: androidx.navigation.NavDestination under the invented name the first commit's destination
// listeners take: it carries the NavDestination that NavControl.DestinationListener receives.
package nav;

import androidx.navigation.NavDestination;

public final class Destination {
    public final NavDestination destination;

    public Destination(NavDestination destination) {
        this.destination = destination;
    }
}

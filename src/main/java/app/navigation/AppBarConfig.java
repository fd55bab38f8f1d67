/*
 * Holds the top-level destination ids, the openable drawer and a fallback up-listener, and turns
 * them into a navigation-ui AppBarConfiguration when build is called.
 */
package app.navigation;

import java.util.Set;

import markers.ConstructorMarker;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

public final class AppBarConfig {
    public final  Set<Integer> topLevelDestinationIds;
    public final Openable drawerLayout;
    public final  OnNavigateUpListener navigateUpListener;


    /**
     * Fallback for up navigation the controller cannot handle; true reports that up was handled.
     */
    public interface  OnNavigateUpListener{
        boolean onNavigateUp();
    }

    public AppBarConfig(Set<Integer> topLevelDestinationIds, Openable drawerLayout, OnNavigateUpListener navigateUpListener, ConstructorMarker marker){
      this.topLevelDestinationIds = topLevelDestinationIds;
      this.drawerLayout = drawerLayout;
      this.navigateUpListener = navigateUpListener;
    }

    /** The navigation-ui AppBarConfiguration with these values. */
    public AppBarConfiguration build() {
        // A null listener stays null rather than becoming a method reference, which would throw on
        // a null receiver.
        return new AppBarConfiguration.Builder(topLevelDestinationIds)
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener(navigateUpListener == null ? null : navigateUpListener::onNavigateUp)
                .build();
    }

}

package app.navigation;

import java.util.Set;

import markers.ConstructorMarker;

import widgets.OpenableLayout;

/**
 * Holds the top-level destination ids, the drawer layout and the navigate-up listener. The set is
 * stored as passed, without copying.
 */
public final class AppBarConfig {
    public final  Set<Integer> topLevelDestinationIds;
    public final OpenableLayout drawerLayout;
    public final  OnNavigateUpListener navigateUpListener;


    public interface  OnNavigateUpListener{
        boolean onNavigateUp();
    }

    public AppBarConfig(Set<Integer> topLevelDestinationIds, OpenableLayout drawerLayout, OnNavigateUpListener navigateUpListener, ConstructorMarker marker){
      this.topLevelDestinationIds = topLevelDestinationIds;
      this.drawerLayout = drawerLayout;
      this.navigateUpListener = navigateUpListener;
    }

}

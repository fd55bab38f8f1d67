package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the NavigationView's checked items in step with the current destination. The view is held
 * weakly so this listener does not keep it alive.
 */
public final class NavViewSyncListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> navViewRef;
    public final NavController navController;

    public  NavViewSyncListener(WeakReference<NavigationView> navViewRef , NavController   navController){
            this.navViewRef = navViewRef;
            this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle args){
        Intrinsics.checkNotNullParameter(destination , "destination");
        NavigationView view = navViewRef.get();
        // Once the view has been collected, the listener unregisters itself instead of updating.
        if(view == null){
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu , "view.menu");
        int i = menu.size();

        for(int j = 0 ; j < i ; ++j) {
            MenuItem item = menu.getItem(j);
            Intrinsics.checkNotNullExpressionValue(item , "getItem(index)");
            // Every item is set, so matching items end up checked and all others are cleared.
            item.setChecked(NavViewSyncListener.matchDestination(destination,item.getItemId()));
        }
    }

    /**
     * True when the destination or one of its parent graphs has the given id.
     */
    static boolean matchDestination(NavDestination destination, int destId) {
        NavDestination currentDestination = destination;
        while (currentDestination != null) {
            if (currentDestination.getId() == destId) {
                return true;
            }
            currentDestination = currentDestination.getParent();
        }
        return false;
    }
}

/*
 * Mirrors the current destination into a NavigationView's menu, checking each matching item and
 * unchecking every other one. The view is held weakly, and the listener removes itself from the
 * controller at the first destination change after the view is collected.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;

import nav.Destination;
import nav.NavControl;

import support.Checks;

public final class NavViewSyncListener implements NavControl.DestinationListener {
    public final WeakReference<NavigationView> navViewRef;
    public final NavController navController;

    public  NavViewSyncListener(WeakReference<NavigationView> navViewRef , NavController   navController){
            this.navViewRef = navViewRef;
            this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavControl controller, Destination destination, Bundle args){
        Checks.checkParameter(destination , "destination");
        NavigationView view = navViewRef.get();
        if(view == null){
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        Checks.checkExpression(menu , "view.menu");
        int i = menu.size();

        for(int j = 0 ; j < i ; ++j) {
            MenuItem item = menu.getItem(j);
            Checks.checkValue(item , "getItem(index)");
            // Each item's state is set outright, so an item checked for the previous destination
            // is cleared here, unlike the bottom bar listener, which only sets matches.
            item.setChecked(Checks.matchesDestination(destination,item.getItemId()));
        }
    }
}

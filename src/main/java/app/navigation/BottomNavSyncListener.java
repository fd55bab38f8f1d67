/*
 * Keeps a bottom navigation bar's checked item in step with the current destination, acting as a
 * destination listener. The bar is held weakly, and once it is collected the next destination
 * change removes this listener from the controller instead of updating anything.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import com.google.android.material.navigation.NavigationBarView;

import menubar.MenuBarView;

import androidx.navigation.NavController;

import nav.Destination;
import nav.NavControl;

import support.Checks;

 public final class BottomNavSyncListener implements NavControl.DestinationListener {
    public final WeakReference<NavigationBarView> menuViewRef;
    public final NavController navController;


     public  BottomNavSyncListener(WeakReference<NavigationBarView> menuViewRef , NavController   navController){
            this.menuViewRef = menuViewRef;
            this.navController = navController;
     }

    @Override
    public  void onDestinationChanged (NavControl controller , Destination destination , Bundle args){
        Checks.checkParameter(destination, "destination");
        NavigationBarView view = menuViewRef.get();
        if(view == null){
            // Unregistering here means later destination changes no longer reach this listener
            // once the view is gone.
            this.navController.removeOnDestinationChangedListener(this);
            return;
        }

        Menu menu = view.getMenu();
        Checks.checkExpression(menu ,  "view.menu");
        int i = menu.size();
        // Every item is tested, so if several items match the destination, each of them gets
        // checked.
        for(int j = 0 ; j < i ; ++j){
            MenuItem item = menu.getItem(j);
            Checks.checkValue(item , "getItem(index)");
            // Only the matching item is checked; others are left as they are
            if(Checks.matchesDestination(destination , item.getItemId()))
                item.setChecked(true);
        }
    }
}

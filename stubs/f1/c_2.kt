// Bridge: the item listener NavigationUI.setupWithNavController(NavigationView, NavController) sets
// (navigation-ui's anonymous NavigationUI$3), under the R8 name the first commit calls. Through
// public API it does what that listener does: onNavDestinationSelected, then on success close the
// Openable parent, or else hide an enclosing BottomSheetBehavior.
package f1

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

/**
 * kind is ignored: every value gives the same listener.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2(navController: NavController, navigationView: NavigationView, kind: Int): NavigationView.OnNavigationItemSelectedListener =
    NavigationView.OnNavigationItemSelectedListener { item ->
        val handled = NavigationUI.onNavDestinationSelected(item, navController)
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                parent.close()
            } else {
                findBottomSheetBehavior(navigationView)?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        handled
    }

/** NavigationUI.findBottomSheetBehavior (package-private): the behavior of the nearest CoordinatorLayout child. */
private fun findBottomSheetBehavior(view: View): BottomSheetBehavior<*>? {
    val params = view.layoutParams
    if (params !is CoordinatorLayout.LayoutParams) {
        val parent = view.parent
        return if (parent is View) findBottomSheetBehavior(parent) else null
    }
    return params.behavior as? BottomSheetBehavior<*>
}

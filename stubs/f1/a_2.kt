// Bridge: navigation-ui's ActionBarOnDestinationChangedListener (package-private) under the R8 name
// the first commit calls. a_2(activity, configuration) returns the listener that the public
// NavigationUI.setupActionBarWithNavController(activity, navController, configuration) registers:
// the call is made on a NavController that only collects the listener it is given.
package f1

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

fun a_2(activity: AppCompatActivity, configuration: AppBarConfiguration): NavController.OnDestinationChangedListener {
    var listener: NavController.OnDestinationChangedListener? = null
    val collector = object : NavController(activity) {
        override fun addOnDestinationChangedListener(onDestinationChangedListener: OnDestinationChangedListener) {
            listener = onDestinationChangedListener
        }
    }
    NavigationUI.setupActionBarWithNavController(activity, collector, configuration)
    // Not registered with any real NavController; only returned.
    return listener!!
}

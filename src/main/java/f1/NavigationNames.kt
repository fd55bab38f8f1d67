package f1

import androidx.customview.widget.Openable
import androidx.navigation.ui.AppBarConfiguration
import app.navigation.ActionDispatcher
import app.navigation.AppBarConfig
import app.navigation.BottomNavSyncListener
import app.navigation.NavViewSyncListener
import markers.ConstructorMarker

// Second names of the project's navigation classes, as MainActivity calls them.
typealias d = ActionDispatcher
typealias e_2 = NavViewSyncListener
typealias f_2 = BottomNavSyncListener

/** The AppBarConfiguration (f1.b_2) with these values, built through AppBarConfig. */
fun b_2(topLevelDestinationIds: Set<Int>, drawerLayout: Openable?, navigateUpListener: AppBarConfig.OnNavigateUpListener?, marker: ConstructorMarker?): AppBarConfiguration =
    AppBarConfig(topLevelDestinationIds, drawerLayout, navigateUpListener, marker).build()

// Bridge: androidx.navigation.ui.AppBarConfiguration under the R8 name the first commit calls, with
// its R8-named members: a = getTopLevelDestinations, b = getOpenableLayout,
// c = getFallbackOnNavigateUpListener, and the listener's b() = onNavigateUp. Its 4-argument
// constructor is private; the project's f1.b_2(...) builds one through AppBarConfig.
package f1

import androidx.customview.widget.Openable
import androidx.navigation.ui.AppBarConfiguration

typealias b_2 = AppBarConfiguration

val AppBarConfiguration.a: Set<Int>
    get() = topLevelDestinations

val AppBarConfiguration.b: Openable?
    get() = openableLayout

val AppBarConfiguration.c: AppBarConfiguration.OnNavigateUpListener?
    get() = fallbackOnNavigateUpListener

/** onNavigateUp. */
fun AppBarConfiguration.OnNavigateUpListener.b(): Boolean = onNavigateUp()

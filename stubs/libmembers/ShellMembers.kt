// Bridge: the R8-named members of library classes that MainActivity calls, each handing on to the
// class's public API: Fragment (L = getView, B = getParentFragment, s() = getParentFragmentManager,
// j() = getChildFragmentManager), FragmentManager (F(id) = findFragmentById, J() = getFragments,
// w = getPrimaryNavigationFragment), DialogFragment (z0 = getDialog), NavHostFragment
// (o0 = getNavController), DrawerLayout (f(gravity) = findDrawerWithGravity, n(view) =
// isDrawerOpen, c(gravity) = closeDrawer), AppCompatDelegate (y(toolbar) = setSupportActionBar)
// and OnBackPressedDispatcher (b() = onBackPressed).
package libmembers

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

val Fragment.L: View?
    get() = view

val Fragment.B: Fragment?
    get() = parentFragment

fun Fragment.s(): FragmentManager = parentFragmentManager

fun Fragment.j(): FragmentManager = childFragmentManager

fun FragmentManager.F(id: Int): Fragment? = findFragmentById(id)

fun FragmentManager.J(): List<Fragment> = fragments

val FragmentManager.w: Fragment?
    get() = primaryNavigationFragment

val DialogFragment.z0: Dialog?
    get() = dialog

val NavHostFragment.o0: NavController
    get() = navController

/**
 * findDrawerWithGravity (package-private in DrawerLayout): the child whose absolute horizontal
 * gravity matches, from the children's public layout params.
 */
fun DrawerLayout.f(gravity: Int): View? {
    val layoutDirection = ViewCompat.getLayoutDirection(this)
    val absHorizGravity = GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        val childGravity = (child.layoutParams as DrawerLayout.LayoutParams).gravity
        val childAbsGravity = GravityCompat.getAbsoluteGravity(childGravity, layoutDirection)
        if ((childAbsGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity) {
            return child
        }
    }
    return null
}

/** isDrawerOpen(View). */
fun DrawerLayout.n(drawer: View): Boolean = isDrawerOpen(drawer)

/** closeDrawer(gravity). */
fun DrawerLayout.c(gravity: Int) = closeDrawer(gravity)

/** setSupportActionBar. */
fun AppCompatDelegate.y(toolbar: Toolbar?) = setSupportActionBar(toolbar)

/** onBackPressed. */
fun OnBackPressedDispatcher.b() = onBackPressed()

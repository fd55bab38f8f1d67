// Bridge: DrawerLayout's package-private findDrawerWithGravity under the R8 name (f) that
// MainActivity calls, rebuilt on DrawerLayout's public API.
package libmembers

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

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

// Bridge: androidx.navigation.Navigation under the invented name the first commit calls;
// findController(view) is Navigation.findNavController(view).
package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object ViewNavigation {
    @JvmStatic
    fun findController(view: View): NavController = Navigation.findNavController(view)
}

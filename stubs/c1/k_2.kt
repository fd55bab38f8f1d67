// Bridge: androidx.navigation.NavController under the R8 name (k_2) the first commit calls, with the
// R8-named members MainActivity calls, each handing on to NavController's public API.
package c1

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

typealias k_2 = NavController

/** getCurrentDestination. */
fun NavController.g(): NavDestination? = currentDestination

/** popBackStack. */
fun NavController.o(): Boolean = popBackStack()

/** navigate(resId, args, navOptions). */
fun NavController.l(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

/** addOnDestinationChangedListener. */
fun NavController.b(listener: NavController.OnDestinationChangedListener) = addOnDestinationChangedListener(listener)

/**
 * findDestination(id), which is package-private in NavController: the graph itself, or the node
 * with that id in the graph of the top back-stack entry, through the public graph and back stack.
 */
fun NavController.d(destinationId: Int): NavDestination? {
    val graph: NavGraph = try {
        graph
    } catch (e: IllegalStateException) {
        return null
    }
    if (graph.id == destinationId) {
        return graph
    }
    val currentNode = if (backStack.isEmpty()) graph else backStack.last.destination
    val currentGraph = if (currentNode is NavGraph) currentNode else currentNode.parent!!
    return currentGraph.findNode(destinationId)
}

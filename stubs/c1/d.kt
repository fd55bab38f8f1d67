// Bridge: NavController's package-private findDestination under the R8 name (d) that MainActivity
// calls, rebuilt on NavController's public API.
package c1

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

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

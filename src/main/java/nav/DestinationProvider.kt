/*
 * Matches only the direct children of the graph, not those of nested graphs, and returns the first
 * whose label text equals the name, or null.
 */
package nav

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Finds the destination of the controller's navigation graph that shows a view: its label is the
 * view's name.
 */
class DestinationProvider(private val navController: NavController) {
    fun lookupDestinationName(name: String): NavDestination? =
        navController.graph.firstOrNull { it.label?.toString() == name }
}

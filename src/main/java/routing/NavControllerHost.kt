/*
 * Implements NavigatorHost on a NavController and turns each view name into a destination id
 * through DestinationProvider. Reading the current view or a named view wraps the matching
 * back-stack entry in BackStackViewUri, and navigate copies the string arguments into a Bundle and
 * builds nav options from the request.
 */
package routing

import android.os.Bundle
import androidx.navigation.NavController
import nav.DestinationProvider
import nav.NavigationRequest

/**
 * Navigates an androidx NavController by view names: each view is the destination of its graph
 * that has the view's name as label.
 */
class NavControllerHost(
    private val navController: NavController,
    private val destinationProvider: DestinationProvider = DestinationProvider(navController)
) : NavigatorHost {
    /**
     * Null before any destination is shown; a destination without a label gives the name "null".
     */
    override val currentViewState: ViewUriProvider?
        get() = navController.currentBackStackEntry?.let { BackStackViewUri(it, it.destination.label.toString()) }

    override fun getViewState(viewName: String): ViewUriProvider? {
        val destination = destinationProvider.lookupDestinationName(viewName) ?: return null
        // Null when the view is not on the back stack.
        val entry = runCatching { navController.getBackStackEntry(destination.id) }.getOrNull() ?: return null
        return BackStackViewUri(entry, viewName)
    }

    override fun navigate(route: String, args: Map<String, String>, request: NavigationRequest.Options) {
        // Every argument is put into the Bundle as a string.
        val arguments = Bundle().apply { args.forEach { (key, value) -> putString(key, value) } }
        // A route name that matches no destination is passed on as id 0.
        navController.navigate(
            destinationProvider.lookupDestinationName(route)?.id ?: 0,
            arguments,
            request.createNavOptions(navController, destinationProvider)
        )
    }

    override fun popBackStack(to: String, inclusive: Boolean) {
        // As in navigate, a name that matches no destination becomes id 0.
        navController.popBackStack(destinationProvider.lookupDestinationName(to)?.id ?: 0, inclusive)
    }
}

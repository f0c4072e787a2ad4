package routing

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import nav.DestinationProvider
import nav.NavigationRequest

/**
 * Turns a navigation request's options into NavOptions. These always set fixed enter and exit
 * animations and, when a destination is given, a pop-up-to target resolved from that destination.
 */
fun NavigationRequest.Options.createNavOptions(
    droidNavController: NavController,
    destinationProvider: DestinationProvider
): NavOptions = navOptions {
    // The pop animations reuse the enter and exit resources.
    anim {
        enter = 17432578
        exit = 17432579
        popEnter = 17432578
        popExit = 17432579
    }
    // When no destination is given, no pop-up-to is set.
    this@createNavOptions.destination?.let { to ->

        // "" pops to the current destination, "root" to the graph's start; unresolved ids fall back to 0
        val destinationId = when (to) {
            "" -> droidNavController.currentDestination?.id ?: 0
            "root" -> droidNavController.graph.startDestination
            else -> destinationProvider.lookupDestinationName(to)?.id ?: 0
        }
        // The request's inclusive flag decides whether the target entry itself is also popped.
        popUpTo(destinationId) {
            inclusive = this@createNavOptions.inclusive
        }
    }
}

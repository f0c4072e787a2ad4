/*
 * Exposes a back-stack entry as a view URI, taking arguments from its bundle and state from its
 * saved-state handle.
 */
package routing

import androidx.navigation.NavBackStackEntry
import util.BundleMapper

class BackStackViewUri(
    private val backStackEntry: NavBackStackEntry,
    override val viewName: String
) : ViewUriProvider {
    /**
     * Recomputed on every read, so an entry without arguments yields an empty map.
     */
    override val arguments: Map<String, String>
        get() = backStackEntry.arguments?.let { BundleMapper.toMap(it)  } ?: emptyMap()
    override val stateHandle: ViewStateStore by lazy {
      SavedStateHandleStore(backStackEntry.savedStateHandle)
    }
}

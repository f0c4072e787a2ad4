package routing

/**
 * Describes a view by its name, string arguments and state store.
 */
interface ViewUriProvider {
    val viewName: String
    val arguments: Map<String, String>
    val stateHandle: ViewStateStore
}

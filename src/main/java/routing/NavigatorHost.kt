package routing

import nav.NavigationRequest

/**
 * Navigation contract that exposes the current and named view states, navigates by route with
 * string arguments, and pops the back stack.
 */
interface NavigatorHost {
    val currentViewState: ViewUriProvider?
    fun getViewState(viewName: String): ViewUriProvider?
    fun navigate(route: String, args: Map<String,String>, request: NavigationRequest.Options = NavigationRequest.Options.defaults())
    fun popBackStack(to: String, inclusive: Boolean)
}

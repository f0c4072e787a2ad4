/*
 * Options only holds values; defaults() pops nothing and is not inclusive, the same as Options()
 * with no arguments.
 */
package nav

/**
 * A request to show a view.
 */
class NavigationRequest {
    /**
     * [destination] names the view that the back stack is popped to first ("" the current one,
     * "root" the start); null pops nothing. [inclusive] pops that view as well.
     */
    class Options(val destination: String? = null, val inclusive: Boolean = false) {
        companion object {
            fun defaults(): Options = Options()
        }
    }
}

/*
 * Robolectric tests of NavControllerHost over a real NavHostController whose graph holds Home,
 * PersonDetail and ErrorReport with ids 1 to 3. A test navigator puts each destination on the back
 * stack without drawing anything. setUp rebuilds all of this for every test and must set the
 * view-model store before the graph, because the controller refuses a store once entries exist.
 * The tests cover how a view's arguments and saved state round-trip through its URI form and the
 * back stack, how popUpTo targets resolve, and how reportError stores a trace and opens
 * ErrorReport.
 */
package routing

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nav.CodedException
import nav.DestinationProvider
import nav.NavigationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /** Shows each destination by adding it to the back stack, as a screen would. */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination rather than null tells the controller that navigation
         * happened, so it pushes a back stack entry.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Every pop succeeds, so the controller always removes the top entry.
         */
        override fun popBackStack() = true
    }

    private val context = RuntimeEnvironment.getApplication()
    private val navController = NavHostController(context)
    private lateinit var host: NavControllerHost

    @Before
    fun setUp() {
        navController.setViewModelStore(ViewModelStore())
        // The lookup by class on the next line finds this navigator through the name in its
        // @Navigator.Name annotation, screen.
        navController.navigatorProvider.addNavigator(ScreenNavigator())
        val screens = navController.navigatorProvider.getNavigator(ScreenNavigator::class.java)
        // NavGraphNavigator is registered by the controller's constructor, so it can be looked up
        // without being added here.
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        // Ids run from 1 to 3, so Home is 1, PersonDetail 2 and ErrorReport 3, which leaves 0 for
        // the unknown-name case checked below.
        listOf("Home", "PersonDetail", "ErrorReport").forEachIndexed { index, name ->
            graph.addDestination(screens.createDestination().apply { id = index + 1; label = name })
        }
        // The start destination is set before the graph is handed over, and setting the graph
        // navigates to it, so Home becomes the first entry.
        graph.startDestination = 1
        navController.graph = graph
        host = NavControllerHost(navController)
    }

    @Test
    fun viewUriRoundTripsArgumentsAndStateThroughTheBackStack() {
        // Even with an empty query the URI form keeps the ? separator.
        assertEquals("Home?", host.currentViewState!!.toUriString())
        host.navigate("PersonDetail", mapOf("personUid" to "42", "name" to "A&B C"))

        val view = host.currentViewState!!
        assertEquals(mapOf("personUid" to "42", "name" to "A&B C"), view.arguments)
        val (name, query) = view.toUriString().split("?")
        assertEquals("PersonDetail", name)
        // Form encoding turns & into %26 and the space into +, so A&B C stays one parameter; the
        // set comparison allows any parameter order.
        assertEquals(setOf("personUid=42", "name=A%26B+C"), query.split("&").toSet())

        view.stateHandle.set("scrollPosition", 12)
        val again = host.getViewState("PersonDetail")!!
        assertEquals(12, again.stateHandle.get<Int>("scrollPosition"))
        assertEquals(12, navController.currentBackStackEntry!!.savedStateHandle.get<Int>("scrollPosition"))
        // first is the Flow operator, so it suspends until the first value arrives; the stored 12
        // must be emitted at once, or runBlocking never returns.
        assertEquals(12, runBlocking { again.stateHandle.getLiveData<Int>("scrollPosition").first() })
    }

    @Test
    fun navOptionsPopUpToTheNamedCurrentOrStartDestination() {
        // PersonDetail is pushed first so that the current destination (2) differs from the start
        // destination (1).
        host.navigate("PersonDetail", emptyMap())
        val destinations = DestinationProvider(navController)
        fun options(destination: String?, inclusive: Boolean = false) =
            NavigationRequest.Options(destination, inclusive).createNavOptions(navController, destinations)

        val plain = NavigationRequest.Options.defaults().createNavOptions(navController, destinations)
        // -1 is NavOptions' value for no popUpTo target, so the default options pop nothing.
        assertEquals(-1, plain.popUpTo)
        assertEquals(listOf(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            android.R.anim.slide_in_left, android.R.anim.slide_out_right),
            listOf(plain.enterAnim, plain.exitAnim, plain.popEnterAnim, plain.popExitAnim))
        // Worked from the assertions: root resolves to the start destination 1, an empty name to
        // the current destination 2, ErrorReport to its id 3, and an unknown name to 0.
        assertEquals(1, options("root").popUpTo)
        assertEquals(false, options("root").isPopUpToInclusive)
        assertEquals(2, options("", inclusive = true).popUpTo)
        assertEquals(true, options("", inclusive = true).isPopUpToInclusive)
        assertEquals(3, options("ErrorReport").popUpTo)
        assertEquals(0, options("Nowhere").popUpTo)

        // Popping up to Home, without removing Home itself, removes PersonDetail before
        // ErrorReport is pushed; getViewState gives null for a name that has no back stack entry.
        host.navigate("ErrorReport", emptyMap(), NavigationRequest.Options("Home"))
        assertEquals(listOf("Home", "ErrorReport"), listOf("Home", "PersonDetail", "ErrorReport").filter { host.getViewState(it) != null })
    }

    @Test
    fun reportErrorStoresTheTraceAndShowsTheErrorReport() {
        // reportError takes its ErrorReporter from this container, which holds nothing else.
        val di = DI { bindSingleton { ErrorReporter() } }
        host.navigate("PersonDetail", mapOf("personUid" to "42"))
        host.reportError(CodedException("Not found", 404), di, context)

        val report = host.currentViewState!!
        assertEquals("ErrorReport", report.viewName)
        // fromUri is the failing view's URI form, in the same text that toUriString gives.
        assertEquals("PersonDetail?personUid=42", report.arguments["fromUri"])
        assertEquals("404", report.arguments["errCode"])
        assertEquals("Not found", report.arguments["msg"])
        val stacktraceKey = report.arguments["stacktraceKey"]!!
        assertTrue(stacktraceKey.startsWith("trace_"))
        // Only the key travels as an argument; the trace text itself is read back from the
        // error_reports preferences under that key.
        val trace = context.getSharedPreferences("error_reports", 0).getString(stacktraceKey, null)!!
        // The trace begins with the exception's class name and message, as Throwable.toString
        // writes them.
        assertTrue(trace.startsWith("nav.CodedException: Not found"))

        // A second report made while ErrorReport is showing: an exception with no code and no
        // message gives errCode 0 and an empty msg, fromUri is ErrorReport's own URI, and a fresh
        // key leaves the first trace in place.
        host.reportError(IllegalStateException(), di, context)
        val second = host.currentViewState!!.arguments
        assertEquals("0", second["errCode"])
        assertEquals("", second["msg"])
        assertTrue(second["fromUri"]!!.startsWith("ErrorReport?"))
        assertTrue(second["stacktraceKey"] != stacktraceKey)
    }
}

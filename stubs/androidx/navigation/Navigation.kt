// Stand-in for androidx.navigation's real names (for Kotlin callers): aliases of the R8 classes in u2, and
// NavGraphBuilder, whose composable(route) { … } registers what NavHost composes for a route.
package androidx.navigation

import L0.Slots.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

typealias NavController = u2.A_2
typealias NavHostController = u2.A_2
typealias NavDestination = u2.u_2
typealias NavBackStackEntry = u2.h_2
typealias NavOptionsBuilder = u2.E_2
typealias PopUpToBuilder = u2.I_2

/** NavGraphBuilder: the routes of a NavHost and their content. */
class NavGraphBuilder(val startDestination: String) {
    internal val routes = LinkedHashMap<String, (u2.h_2) -> Unit>()

    /** composable(route) { entry -> … } as compiled code passes it: (AnimatedContentScope, entry, composer, changed). */
    fun composable(route: String, content: Any?) {
        routes[route] = { entry -> call(content, Animated, entry, currentComposer, 0) }
    }

    fun composable(route: String, content: @Composable e0.h_2.(u2.h_2) -> Unit) {
        routes[route] = { entry -> Animated.content(entry) }
    }

    /**
     * One shared object is every route's animation scope, whereas navigation-compose passes each
     * screen the scope of its own transition.
     */
    private object Animated : e0.h_2
}

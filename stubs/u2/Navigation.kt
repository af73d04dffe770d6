// Stand-in for androidx.navigation under R8 names (package u2): NavHostController (A_2: k = navigate(route,
// builder), static m = navigate$default) with a real back stack of routes, NavDestination (u_2, P = route),
// NavBackStackEntry (h_2), NavOptionsBuilder (E_2: a = popUpTo(id) { … }) and PopUpToBuilder (I_2: a =
// inclusive). The real names (androidx.navigation) are aliases of these.
package u2

import L0.Slots.call
import androidx.compose.runtime.Composition

/** NavDestination: a route of the graph (the stand-in graph is flat). */
class u_2(@JvmField val P: String?) {
    val route: String? get() = P

    companion object {
        /** NavDestination.Companion, read before iterating a hierarchy. */
        @JvmField val R: Int = 0
    }
}

/** NavBackStackEntry: a destination on the back stack; content is what NavHost composes for it. */
class h_2(@JvmField val destination: u_2) {
    @JvmField var content: ((h_2) -> Unit)? = null
}

/** PopUpToBuilder: a = inclusive. */
class I_2 {
    @JvmField var a: Boolean = false
}

/** NavOptionsBuilder: popUpTo(destinationId) { … }; id 0 (the graph) pops the whole stack. */
class E_2 {
    internal var popUpTo: Int? = null
    internal var inclusive = false

    fun a(id: Int, builder: Any?) {
        popUpTo = id
        inclusive = I_2().also { call(builder, it) }.a
    }
}

/** NavHostController: the back stack; every change recomposes the screen. */
open class A_2 {
    private val stack = ArrayList<h_2>()

    val backStack: List<h_2> get() = stack
    val currentBackStackEntry: h_2? get() = backStack.lastOrNull()
    val currentDestination: u_2? get() = currentBackStackEntry?.destination

    /** navigate(route) { builder }. */
    fun k(route: String, builder: Any?) {
        val options = E_2().also { if (builder != null) call(builder, it) }
        // Only popUpTo the graph (id 0) is acted on; any other popUpTo id is ignored here, where
        // androidx.navigation pops back to that destination.
        if (options.popUpTo == 0) {
            if (options.inclusive) stack.clear() else stack.subList(minOf(1, stack.size), stack.size).clear()
        }
        stack += h_2(u_2(route))
        Composition.invalidateAll()
    }

    fun navigate(route: String, builder: E_2.() -> Unit = {}) = k(route, builder)

    fun popBackStack(): Boolean {
        if (stack.size <= 1) return false
        stack.removeAt(stack.size - 1)
        Composition.invalidateAll()
        return true
    }

    /** NavHost's start destination: the first entry, added without a recomposition. */
    internal fun start(route: String) {
        if (stack.isEmpty()) stack += h_2(u_2(route))
    }

    companion object {
        /** navigate$default(controller, route, builder, mask). */
        @JvmStatic
        fun m(controller: A_2, route: String, builder: Any?, mask: Int) = controller.k(route, builder)
    }
}

// Stand-in for androidx.navigation.compose: NavHost composes the content registered for the current back stack
// entry (in a group of its own, so each screen keeps its own slots) and recomposes when the back stack
// changes; composable, rememberNavController and currentBackStackEntryAsState. i3.L3_2.a is NavHost's R8 spelling.
package androidx.navigation.compose

import androidx.compose.runtime.keyed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder

@Composable
fun NavHost(
    navController: u2.A_2,
    startDestination: String,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit,
) = navHost(navController, startDestination, modifier, builder)

fun navHost(navController: u2.A_2, startDestination: String, modifier: P0.o_2?, builder: (NavGraphBuilder) -> Unit) {
    val graph = NavGraphBuilder(startDestination).also(builder)
    navController.start(startDestination)
    val entry = navController.currentBackStackEntry!!
    entry.content = graph.routes[entry.destination.P]
    // Screens switch without animation here, whereas navigation-compose's NavHost animates the
    // change with AnimatedContent.
    emit("NavHost", modifier = modifier, content = {
        val c = currentComposer
        c.startGroup(entry)
        entry.content?.invoke(entry)
        c.endGroup()
    })
}

/** composable(route) { entry -> … } (a member of the stand-in NavGraphBuilder; this is its real import). */
fun NavGraphBuilder.composable(route: String, content: @Composable e0.h_2.(u2.h_2) -> Unit) = composable(route, content)

@Composable
fun rememberNavController(): u2.A_2 = keyed("rememberNavController") { u2.A_2() }

@Composable
fun u2.A_2.currentBackStackEntryAsState(): State<u2.h_2?> {
    val controller = this
    // The value is read from the controller on each access, whereas navigation-compose collects
    // the back stack flow into state.
    return object : State<u2.h_2?> {
        override val value: u2.h_2? get() = controller.currentBackStackEntry
    }
}

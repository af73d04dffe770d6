// Stand-in for library functions under R8 names in package i3: NavDestination.hierarchy (A3_2.b), NavHost
// (L3_2.a), LocalOwnersProvider (I3_2.a), collectAsState (Q2_2.b), stringResource (b3_2.a), LazyColumn
// (y_2.a), listOf(element) (T2_2.b), compareBy(selectors) and compareValues (d3_2.a, d3_2.b).
package i3

import L0.Slots.call
import L0.Slots.slot
import android.content.Context
import androidx.compose.foundation.lazy.lazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.navHost
import kotlinx.coroutines.flow.StateFlow

/** NavDestination.hierarchy: the destination and its graphs (the stand-in graph is flat). */
object A3_2 {
    @JvmStatic
    fun b(destination: u2.u_2): Sequence<u2.u_2> = sequenceOf(destination)
}

/**
 * NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
 * popEnterTransition, popExitTransition, sizeTransform, builder): builder is a Function1 of NavGraphBuilder.
 */
object L3_2 {
    /**
     * contentAlignment, route, the four transitions and sizeTransform are ignored here, unlike
     * NavHost, which uses them.
     */
    @JvmStatic
    fun a(
        navController: u2.A_2, startDestination: String, modifier: Any?, contentAlignment: Any?, route: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        sizeTransform: Any?, builder: Any?, composer: Any?, changed: Int, default: Int,
    ) = navHost(navController, startDestination, modifier as? P0.o_2) { call(builder, it) }
}

/** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content): composes content. */
object I3_2 {
    /**
     * entry and saveableStateHolder are ignored here, unlike the library, which provides the
     * entry's owner locals and saved state.
     */
    @JvmStatic
    fun a(entry: Any?, saveableStateHolder: Any?, content: Any?, composer: Any?, changed: Int) = slot("owners", content)
}

/** StateFlow.collectAsState(). */
object Q2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(flow: Any?, composer: Any?): D0.b0_2 = (flow as StateFlow<Any?>).collectAsState() as D0.b0_2
}

/** stringResource(id). */
object b3_2 {
    @JvmStatic
    fun a(id: Int, composer: Any?): String = currentComposer.consume(LocalContext).getString(id)
}

/**
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, content): content is a Function1 of LazyListScope.
 */
object y_2 {
    /**
     * state, contentPadding, both alignments, flingBehavior and userScrollEnabled are ignored
     * here, unlike LazyColumn.
     */
    @JvmStatic
    fun a(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Any?,
        changed: Int, default: Int,
    ) = lazyColumn(modifier as? P0.o_2, reverseLayout && default and 8 == 0, content)
}

/** CollectionsKt.listOf(element). */
object T2_2 {
    @JvmStatic
    fun b(element: Any?): List<Any?> = listOf(element)
}

/** ComparisonsKt: compareBy(selectors) (a) and compareValues of two longs (b). */
object d3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(vararg selectors: Any?): Comparator<Any?> =
        compareBy(*selectors.map { s -> { v: Any? -> call(s, v) as Comparable<*>? } }.toTypedArray())

    @JvmStatic
    fun b(a: Long, b: Long): Int = a.compareTo(b)
}

/*
 * The click only launches a coroutine in the caller's scope and returns at once. The drawer opens
 * inside that scope, so cancelling the scope also stops the opening.
 */
package h

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 3: the menu click, which opens the navigation drawer in the given scope. */
class OpenDrawerAction(private val scope: CoroutineScope, kind: Int, private val drawer: Any?) : C4.a_2 {
    override fun b(): Any? {
        scope.launch { (drawer as A0.n0_2).open() }
        return p4.y_2.a
    }
}

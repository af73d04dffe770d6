/*
 * Runs as a launched coroutine body and does one thing, closing the drawer it was built with.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by a drawer row's tap (ConnectAction): closes the drawer. */
class CloseDrawerJob(private val drawer: A0.n0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawer.close()
    }
}

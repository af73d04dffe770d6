/*
 * Base of this package's job classes. i ignores its first argument, treats the second as the
 * continuation and starts run in it. It returns run's result, or the suspension marker when run
 * suspends.
 */
package app.session2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block the Java view models hand to `launch` as a `(scope, continuation)` function, the
 * shape of a compiled suspend lambda: invoking it runs [run] in that continuation.
 */
abstract class SuspendJob : C4.e_2 {
    abstract suspend fun run()

    override fun i(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Unit>
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

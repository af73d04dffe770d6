/*
 * Holds two values until it is run, then dispatches on index. Index 8 passes first and second
 * unchanged to the i method of the controller's signaler. Every other index throws
 * IllegalArgumentException when run.
 */
package app.tasks

import app.ui.DirectCalls

/**
 * A Runnable over two values that JsBridge posts to the main thread, its body chosen by [index]. 8: a
 * signal of the call page ([first] the kind, [second] the payload) goes to the controller's signaler,
 * which passes it to the relay.
 */
class PairTask(private val owner: Any?, private val first: Any?, private val second: Any?, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            8 -> DirectCalls.controller.signaler.i(first, second)
            else -> throw IllegalArgumentException("PairTask $index")
        }
    }
}

/*
 * Runs the body that index chooses when the task is run. Only index 23 exists: it passes arg, cast
 * to String, to the controller's updateState. Any other index throws when run, not when
 * constructed.
 */
package app.tasks

import app.ui.DirectCalls

/**
 * A Runnable that JsBridge posts to the main thread, its body chosen by [index]. 23: the call page's
 * channel state ([arg], "connecting", "open" or "closed") goes to the direct-call controller.
 */
class IndexedTask(private val owner: Any?, private val index: Int, private val arg: Any?) : Runnable {
    override fun run() {
        when (index) {
            23 -> DirectCalls.controller.updateState(arg as String)
            else -> throw IllegalArgumentException("IndexedTask $index")
        }
    }
}

/*
 * Touches reach touch from a PointerSource, and touch clamps them and sends them through the view
 * model's sendPointer.
 */
package app.ui2

import app.session2.RemoteViewModel

/**
 * The desktop screen's pointer input: each touch on the frame goes to the desktop as a
 * `control.pointer` at its position relative to the frame (0..1), with down on the first contact
 * and up on release. Invoked as the pointerInput block with (scope, continuation); the scope
 * hands its touches to [touch].
 */
class TouchGestureCollector(private val viewModel: RemoteViewModel, completion: Any?) : C4.e_2 {

    fun touch(x: Float, y: Float, down: Boolean, up: Boolean) {
        // Positions outside 0..1 are clamped, so a drag past the frame edge sends the edge: x 1.2
        // becomes 1, y -0.3 becomes 0.
        viewModel.sendPointer(x.coerceIn(0f, 1f), y.coerceIn(0f, 1f), down, up)
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        (p1 as? PointerSource)?.collect(this)
        return p4.y_2.a
    }

    /** What delivers touches to the collector (the pointer input scope). */
    interface PointerSource {
        fun collect(collector: TouchGestureCollector)
    }
}

/*
 * The card's only state is the caller-owned expanded holder. It is read once per composition and
 * decides whether finished rows appear. The toggle button flips it, and that button exists only
 * while there are finished tasks. Refresh is always shown and runs the caller's callback.
 */
package cards

import app.providers.ui.ActionButton
import app.providers.ui.RemoteScreens
import app.relay.SidecarTask

/**
 * The tasks card of the Remote screen: the running tasks, then the finished ones while
 * [expanded] is set, each a [RemoteScreens.showSessionItem] row; [onRefresh] reloads the list.
 */
class TabsCardContent(
    private val running: List<*>,
    private val finished: List<*>,
    private val onRefresh: Any?,
    private val expanded: D0.b0_2,
) : C4.f_2 {
    override fun h(scope: Any?, composer: Any?, changed: Any?): Any {
        A0.L3_2.b("Tasks", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038)
        if (running.isEmpty() && finished.isEmpty()) {
            A0.L3_2.b("No tasks", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        running.forEach { RemoteScreens.showSessionItem(it as SidecarTask, composer as runtime.Composer, 0) }
        // Only a stored true opens the finished list; null or any other value reads as closed.
        val open = expanded.getValue() == true
        if (open) finished.forEach { RemoteScreens.showSessionItem(it as SidecarTask, composer as runtime.Composer, 0) }
        if (finished.isNotEmpty()) {
            // The toggle writes the negation of the value read in this pass, so one click flips
            // whatever the user currently sees.
            val toggle = C4.a_2 { expanded.setValue(!open); p4.y_2.a }
            // With three finished tasks the closed card shows "Finished (3)"; once open, the same
            // button shows "Hide finished".
            ActionButton.render(if (open) "Hide finished" else "Finished (${finished.size})", toggle, null, true, true, composer, 0, 0)
        }
        ActionButton.render("Refresh", onRefresh, null, true, true, composer, 0, 0)
        return p4.y_2.a
    }
}

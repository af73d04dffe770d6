/*
 * Keeps every argument of one showTabs call, so invoking it repeats that call with the composer it
 * is handed. changed goes to D0.d_2.X with its lowest bit set: 6 becomes 7, and 7 stays 7.
 */
package cards

import app.providers.ui.RemoteScreens

/** Restart block of [RemoteScreens.showTabs]: composes it again with the same arguments. */
class ShowTabsUpdate(
    private val running: List<*>,
    private val finished: List<*>,
    private val onRefresh: Any?,
    private val changed: Int,
    private val op: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        RemoteScreens.showTabs(running, finished, onRefresh as functions.ActionCallback, composer as runtime.Composer, D0.d_2.X(changed or 1))
        return p4.y_2.a
    }
}

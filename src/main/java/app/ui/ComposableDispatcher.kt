/*
 * Recomposes the chosen composable with the captured arguments. changed is passed with its lowest
 * bit set, through D0.d_2.X. An unknown kind throws instead of composing nothing.
 */
package app.ui

import app.providers.ui.ProviderDialogs
import app.session2.ProviderViewModel

/** Restart of a composable with two arguments [a] and [b]; kind 4: ProviderDialogs.ConnectProviderDialog. */
class ComposableDispatcher(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?) : C4.e_2 {
    override fun i(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            4 -> ProviderDialogs.ConnectProviderDialog(a as ProviderViewModel, b as C4.a_2, composer as D0.p_2, D0.d_2.X(changed or 1))
            else -> throw IllegalArgumentException("ComposableDispatcher kind $kind")
        }
        return p4.y_2.a
    }
}

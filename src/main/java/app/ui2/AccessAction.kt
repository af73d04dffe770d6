/*
 * Each click makes one view-model call chosen by kind: 0 restarts polling, and every other value,
 * not only 1, refreshes the status.
 */
package app.ui2

import app.session2.AccountViewModel

/** The access gate's buttons: 0 "Riprova" checks again, 1 "Ho pagato — aggiorna" refreshes the status. */
class AccessAction(private val viewModel: AccountViewModel, private val kind: Int) : C4.a_2 {
    override fun b(): Any {
        when (kind) {
            0 -> viewModel.startPolling()
            else -> viewModel.refreshStatus()
        }
        return p4.y_2.a
    }
}

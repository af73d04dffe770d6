/*
 * Dispatches one Remote-card click by the kind fixed at construction. Kinds 0 and 9 start
 * coroutines in the view model's scope, so the work outlives the click but is cancelled when that
 * view model is cleared. Kinds 5 and 8 call straight through. Any other kind does nothing.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.relay.SessionManager
import app.session2.ConnectAndLoadSessions
import app.session2.ReloadSessionsTask
import app.session2.RemoteViewModel
import app.session2.copy
import kotlinx.coroutines.launch

/**
 * The Remote cards' buttons on the view model; [kind] picks which: 0 reloads the desktop's tasks,
 * 5 retries the account (relay) connection, 8 saves and connects the typed address ("Save & test",
 * with the address checks), 9 tests the typed address and password by listing the desktop's
 * sessions, and links it when that works.
 */
class ViewModelAction(private val viewModel: RemoteViewModel, private val kind: Int) : C4.a_2 {
    override fun b(): Any {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { ReloadSessionsTask(viewModel, null).run() }
            5 -> SessionManager.start()
            8 -> viewModel.submitAddress()
            9 -> {
                val state = viewModel.uiState
                val typed = state.value.url.trim().trim('/')
                // A blank entry sets the error and returns before any coroutine is launched, so
                // nothing is tried against an empty address.
                if (typed.isEmpty()) {
                    state.value = state.value.copy(error = "URL required")
                    return Unit
                }
                viewModel.viewModelScope.launch { ConnectAndLoadSessions(viewModel, RemoteAction.withScheme(typed))() }
            }
        }
        return Unit
    }
}

package app.session2

import app.relay.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.sessionSync() {
    var creationStarted = false

    combine(
        settings.serverUrlFlow,
        SessionManager.stateHolder,
        SessionManager.online,
    ) { projects, sm, online -> HomeUiBuilder(projects, sm, online) }.collect {
        // The first emission seen while creating starts SessionManager once and skips that UI
        // update.
        if (uiState.value.creating && !creationStarted) {
            creationStarted = true
            SessionManager.start()
            return@collect
        }

        // Takes the link state from the combination; the jobs' flags stay, and the sessions are
        // loaded again whenever the link changes.
        uiState.value = it.copy(
            creating = uiState.value.creating,
            sessions = if (it.linked) uiState.value.sessions else emptyList(),
            created = uiState.value.created,
        )
        if (it.linked) loadSessions()
    }
}

/** The home view model's first job: [sessionSync], launched from Java as a suspend block. */
class SessionSyncCoroutine(private val viewModel: HomeViewModel, completion: Continuation<*>?) : SuspendJob() {
    override suspend fun run() = viewModel.sessionSync()
}

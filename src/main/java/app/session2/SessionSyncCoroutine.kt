package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.flow.combine

internal suspend fun ModelsViewModel.sessionSync() {
    var creationStarted = false

    combine(
        settings.projectsFlow,
        SessionManager.stateHolder,
        SessionManager.onlineHolder,
    ) { projects, sm, online -> HomeUiBuilder(projects, sm, online) }.collect {
        // The first emission seen while creating starts SessionManager once and skips that UI
        // update.
        if (uiState.value.creating && !creationStarted) {
            creationStarted = true
            SessionManager.start()
            return@collect
        }

        // Replaces the whole state instead of copying it.
        uiState.value = HomeUiState(
            preferredCliId = it.projects.modelsCliId,
            recentKnownSessions = it.projects.pinnedSessionIds.size,

        )
    }
}

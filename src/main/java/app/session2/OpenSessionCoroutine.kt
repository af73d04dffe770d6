/*
 * Opens a session picked from the home list. The outcome is the same one createSession reaches
 * after a successful create, without any call to the desktop.
 */
package app.session2

internal suspend fun HomeViewModel.openSession(sessionId: String) {
    // Stores the id as the last session and flags created.
    settings.setLastSessionId(sessionId)
    uiState.value = uiState.value.copy(created = true)
}

/** [openSession] (a row of the home list), launched from Java as a suspend block. */
class OpenSessionCoroutine(
    private val viewModel: HomeViewModel,
    private val sessionId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run() = viewModel.openSession(sessionId)
}

/*
 * Creates a desktop session from the home screen for HomeViewModel. It raises creating, stops with
 * a linking hint when the desktop can't be reached, and otherwise stores the new id in settings
 * and adds the session to the recent list.
 */
package app.session2

internal suspend fun HomeViewModel.createSession() {
    // Clears the earlier error and created flag before the new attempt.
    uiState.value = uiState.value.copy(creating = true, error = null, created = false)
    if (!repository.checkReachable()) {
        uiState.value = uiState.value.copy(
            creating = false,
            error = "Link your desktop in Remote tab first (LAN or Connect from anywhere).",
        )
        return
    }
    try {
        val session = repository.createSession(directory = null)
        settings.setLastSessionId(session.sessionId)
        // Example: recent [a, b, c, d, e] and new x give [x, a, b, c, d]. A new id that is already
        // listed moves to the front instead of appearing twice.
        uiState.value = uiState.value.copy(
            creating = false,
            created = true,
            sessions = (listOf(session) + uiState.value.sessions.filterNot { it.sessionId == session.sessionId }).take(5),
        )
    } catch (e: Exception) {
        // A null exception message falls back to a fixed text.
        uiState.value = uiState.value.copy(
            creating = false,
            error = e.message ?: "Failed to create session",
        )
    }
}

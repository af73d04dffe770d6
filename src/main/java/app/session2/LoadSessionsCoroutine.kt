/*
 * Refreshes the home screen's recent sessions from the desktop. It keeps at most five, ordered by
 * TimestampComparator, with sessionId breaking ties.
 */
package app.session2

import app.relay.SidecarSessionInfo

internal suspend fun HomeViewModel.loadSessions() {
    // With the desktop unreachable there is no spinner and no error, and the list stays unchanged.
    if (!repository.checkReachable()) return
    // The spinner shows only when the list is empty, so a refresh keeps the current sessions
    // visible.
    uiState.value = uiState.value.copy(loading = uiState.value.sessions.isEmpty(), error = null)
    try {
        val sessions = repository.listSessions()
        uiState.value = uiState.value.copy(
            loading = false,
            sessions = sessions.sortedWith((TimestampComparator(0) as Comparator<SidecarSessionInfo>).thenBy { it.sessionId }).take(5),
        )
    } catch (e: Exception) {
        // A failure with a null message clears the error text.
        uiState.value = uiState.value.copy(loading = false, error = e.message)
    }
}

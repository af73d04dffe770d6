/*
 * Renames a session on the server after a reachability check. It swaps the returned session into
 * both the session list and the active slot.
 */
package app.session2

internal suspend fun renameSession(state: ChatViewModel, oldName: String, newName: String) {
        val client = state.client
        val uiState = state.uiState
        val serverReady = client.checkReachable()
        // When the server is unreachable it returns silently, leaving the state and the error
        // untouched.
        if (!serverReady) return
        try {
            val updated = client.updateSessionTitle(oldName, newName)
            state.reconnectAttempts++
            uiState.value = uiState.value.copy(
                sessions = uiState.value.sessions.map { if (it.sessionId == oldName) updated else it },
                active = if (uiState.value.active?.sessionId == oldName) updated else uiState.value.active,
            )
        } catch (e: Exception) {
            // On failure only the error text changes; the sessions and the active session stay as
            // they were.
            uiState.value = uiState.value.copy(error = e.message ?: "rename failed")
        }
    }

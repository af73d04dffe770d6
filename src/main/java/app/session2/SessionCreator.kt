/*
 * Creates a chat session in directory for ChatViewModel, but only when the network is available.
 * The new session becomes active with empty messages and files and is listed first.
 * reconnectAttempts is raised after each successful create.
 */
package app.session2

class SessionCreator(
    private val viewModel: ChatViewModel,
    private val directory: String?,
) {

    suspend fun create() {
        // Offline returns quietly, leaving error and sessions unchanged.
        if (!viewModel.client.isNetworkAvailable()) return
        try {
            // Unlike the home screen's list, this list is not cut to a fixed length.
            val session = viewModel.client.createSession(directory)
            // Counted only after listSessions succeeds; a failure only records the exception
            // message.
            viewModel.reconnectAttempts++
            val s = viewModel.uiState.value
            // New session goes first, replacing any entry with the same id
            viewModel.uiState.value = s.copy(
                sessions = listOf(session) + s.sessions.filter { it.sessionId != session.sessionId },
                active = session,
                messages = emptyList(),
                files = emptyList()
            )
        } catch (e: Exception) { viewModel.uiState.value = viewModel.uiState.value.copy(error = e.message) }
    }
}

/*
 * Edits uiState directly with copy, one step after another: the list first, then, for the open
 * session, the cleared chat, then the next selection.
 */
package app.ui2

import app.session2.ChatViewModel
import app.session2.copy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A drawer row swiped away: deletes the session on the desktop and drops it from the list. When it was
 * the open session, the newest remaining one opens instead. A failure shows its message and keeps the
 * list.
 */
class DeleteSessionJob(
    private val viewModel: ChatViewModel,
    private val sessionId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        try {
            viewModel.client.deleteSession(sessionId)
        } catch (e: Exception) {
            // A null exception message falls back to delete failed, and returning here leaves the
            // list and the open session untouched.
            state.value = state.value.copy(error = e.message ?: "delete failed")
            return
        }
        val rest = state.value.sessions.filter { it.sessionId != sessionId }
        // wasActive is taken before the active session is cleared below, while it still names the
        // deleted one.
        val wasActive = state.value.active?.sessionId == sessionId
        state.value = state.value.copy(sessions = rest)
        if (wasActive) {
            val next = rest.firstOrNull()
            state.value = state.value.copy(active = null, messages = emptyList(), files = emptyList())
            // With nothing left the chat stays empty and active stays null; otherwise the first
            // remaining entry is selected.
            if (next != null) viewModel.selectSession(next.sessionId)
        }
    }
}

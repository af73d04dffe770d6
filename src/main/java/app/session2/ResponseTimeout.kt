/*
 * Watchdog for ChatViewModel's reply stream. If it is cancelled during the delay, it writes
 * nothing. Otherwise it ends a stalled stream with an error and refetches the status of the
 * session active at that moment.
 */
package app.session2

import kotlinx.coroutines.delay

class ResponseTimeout(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        delay(180_000)
        // After three minutes, only a still-streaming state counts as stalled; a finished stream
        // is untouched.
        if (!viewModel.uiState.value.streaming) return
        val current = viewModel.uiState.value
        viewModel.uiState.value = current.copy(streaming = false,
            error = "No response arrived from Desktop within 3 minutes. Check the model/provider connection, then refresh.")
        val active = current.active
        if (active != null) viewModel.fetchSessionStatus(active.sessionId)
    }
}

/*
 * Waits 100 ms, then refreshes the active session's status and messages, if any session is active.
 */
package app.session2

import kotlinx.coroutines.delay

internal suspend fun delayedCleanup(state: ChatViewModel) {
                delay(100)
                state.uiState.value.active?.let { s -> state.fetchSessionStatus(s.sessionId); state.fetchMessages(s.sessionId) }
            }

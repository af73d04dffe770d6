/*
 * Polls the active session for as long as the given scope stays active. It fetches status and
 * messages only while online without a live socket. It then picks the next wait from the
 * connection state and how recently activity was seen.
 */
package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun pollLoop(scope: CoroutineScope, state: ChatViewModel) {
        while (scope.isActive) {
            val ui = state.uiState.value
            if (SessionManager.isOnline() && !ui.wsConnected) {
                ui.active?.let { s -> state.fetchSessionStatus(s.sessionId) }
                // Idle means 1500 ms or more since lastSeenTime; at 1000 ms the messages are not
                // fetched and the next wait stays at 300 ms.
                val isIdle = System.currentTimeMillis() - state.lastSeenTime >= 1500L
                if (!ui.sending && isIdle) ui.active?.let { s -> state.fetchMessages(s.sessionId) }
            }
            // Slow poll while connected, medium when idle, fast while sending or recently active.
            val delayMs = when {
                ui.wsConnected -> 8000L
                !ui.sending && (System.currentTimeMillis() - state.lastSeenTime >= 1500L) -> 4000L
                else -> 300L
            }
            delay(delayMs)
        }
    }

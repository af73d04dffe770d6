/*
 * Polls every three seconds while the scope is active and the view model is initialized,
 * refreshing tasks when the desktop is reachable and marking the connection down only when no
 * other channel is up.
 */
package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HealthCheck(private val viewModel: RemoteViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        val f = viewModel.uiState
        while (isActive) {
            if (viewModel.initialized) {
                try {
                    if (viewModel.settings.checkReachable()) {
                        val tasks = viewModel.settings.listTasks()
                        // lanReady is never cleared here; it turns true when the relay is offline
                        // and a URL is saved.
                        f.value = f.value.copy(connected = true, tasks = tasks, lanReady = f.value.lanReady || (!SessionManager.isOnline() && f.value.savedUrl != null))
                    }
                } catch (_: Exception) {
                    if (!SessionManager.isOnline() && !f.value.wsConnected) {
                        f.value = f.value.copy(connected = false, lanReady = false)
                    }
                }
            }
            delay(3000)
        }
    }
}

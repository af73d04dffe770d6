/*
 * Checks a desktop address by listing its sessions, and only if that succeeds saves it as the
 * server, keeping the old credentials under backup keys, updates the UI state and starts the
 * connection and its loops.
 */
package app.session2

import androidx.datastore.preferences.core.edit
import app.relay.SessionManager
import app.sidecar.dataStore
import kotlinx.coroutines.CancellationException

class ConnectAndLoadSessions(
    private val viewModel: RemoteViewModel,
    private val request: String,
) {
    suspend operator fun invoke() {
        val f = viewModel.uiState
        // A blank password field becomes null, which sends no password and leaves the stored API
        // key unchanged below.
        val pw = f.value.password.ifBlank { null }
        f.value = f.value.copy(connecting = true, error = null)
        try {
            // Any failure here goes straight to the catch before preferences change, so a bad
            // address leaves the saved setup as it was.
            val count = viewModel.api.listSessions(request, pw).size
            viewModel.networkMonitor.context.dataStore.edit { prefs ->
                prefs[SidecarAuth.serverUrl]?.takeIf { it.isNotEmpty() }?.let { prefs[Keys.prevServerUrl] = it }
                prefs[SidecarAuth.apiKey]?.takeIf { it.isNotEmpty() }?.let { prefs[Keys.prevApiKey] = it }
                prefs[SidecarAuth.remoteToken]?.takeIf { it.isNotEmpty() }?.let { prefs[Keys.prevRemoteToken] = it }
                prefs[SidecarAuth.remoteEverConnected]?.takeIf { it }?.let { prefs[Keys.prevRemoteEverConnected] = it }
                prefs[SidecarAuth.serverUrl] = request
                if (pw != null) {
                    prefs[SidecarAuth.apiKey] = pw
                }
                prefs.remove(SidecarAuth.remoteToken)
                prefs.remove(SidecarAuth.remoteEverConnected)
            }
            viewModel.networkMonitor.setPendingPairing(null)
            f.value = f.value.copy(url = request, savedUrl = request, connecting = false, connected = true,
                lanReady = true, lastEvent = "OK — $count sessions", pendingPair = null, pendingFound = null)
            viewModel.connectTo(request)
            viewModel.startStatsPolling(); viewModel.startWatchdog(); viewModel.startRetryLoop()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The state stays connected if the relay, LAN or websocket channel is still up.
            f.value = f.value.copy(connecting = false,
                connected = SessionManager.isOnline() || f.value.lanReady || f.value.wsConnected,
                error = e.message ?: "Failed to connect to desktop")
        }
    }
}

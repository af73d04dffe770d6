/*
 * Opens the relay WebSocket for one connection attempt, giving up if no URL resolves or a newer
 * attempt has begun.
 */
package app.session2

import android.util.Log
import app.relay.RelayListener

class WebSocketConnector(
    private val viewModel: ChatViewModel,
    private val count: Int,
    private val wsUrl: String,
) {

    suspend fun connect() {
        val resolvedUrl = viewModel.client.resolveWebSocketUrl() ?: return
        // A newer connection attempt supersedes this one
        if (count != viewModel.disconnectCount) return
        // Building the request throws on a malformed URL, so that case marks the socket
        // disconnected in the UI state and returns.
        val was = try {
            okhttp3.Request.Builder().url(resolvedUrl).build()
        } catch (e: Exception) {
            Log.w("ChatVM", "invalid ws url for ${wsUrl}", e)
            viewModel.uiState.value = viewModel.uiState.value.copy(wsConnected = false)
            return
        }
        viewModel.socket = viewModel.httpClient.newWebSocket(was, RelayListener(count, 1, viewModel))
    }
}

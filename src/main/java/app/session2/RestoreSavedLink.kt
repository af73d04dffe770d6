/*
 * Restores the saved desktop link for RemoteViewModel. It reads the stored URL and password once
 * from networkMonitor and puts them in the form. With a URL saved, it either keeps the live relay
 * connection or calls connectTo when settings reports the desktop reachable.
 */
package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.flow.first

class RestoreSavedLink(private val viewModel: RemoteViewModel) {

    suspend fun restore() {
        val savedUrl = viewModel.networkMonitor.sidecarUrl.first()
        // A missing saved password becomes an empty one.
        val savedPw = viewModel.networkMonitor.sidecarPassword.first() ?: ""
        // The UI fields are filled before the null check, so with nothing saved they show empty
        // text.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            url = savedUrl ?: "",
            password = savedPw,
            savedUrl = savedUrl
        )
        if (savedUrl == null) return
        // With the relay already connected, reachability is not checked and no new connection is
        // made. Both branches end by starting polling, the watchdog and the retry loop, in the
        // same order.
        if (SessionManager.relayClient.connection.isConnected()) {
            RemoteViewModel.startStatsPolling(viewModel)
            RemoteViewModel.startWatchdog(viewModel)
            RemoteViewModel.startRetryLoop(viewModel)
        } else {
            val loaded = viewModel.settings.checkReachable()
            // Connects only when reachable, but polling, watchdog and retry loop start either way.
            if (loaded) viewModel.connectTo(savedUrl)
            RemoteViewModel.startStatsPolling(viewModel)
            RemoteViewModel.startWatchdog(viewModel)
            RemoteViewModel.startRetryLoop(viewModel)
        }
    }
}

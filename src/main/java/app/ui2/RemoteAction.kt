/*
 * Most kinds edit uiState with copy, while the connecting kinds launch ConnectAndLoadSessions in
 * viewModelScope. The scan's Job is kept in viewModel.scanJob so that stopping and restarting can
 * find it. Kinds not listed, 5 among them, do nothing.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.session2.ConnectAndLoadSessions
import app.session2.RemoteViewModel
import app.session2.ScanNetwork
import app.session2.copy
import kotlinx.coroutines.launch

/**
 * The Remote screen's pairing and scan buttons; [kind] picks which:
 * 1 pairs with the pending offer, 2 drops it, 3 connects to the found desktop with the typed
 * password, 4 drops the found desktop, 6 stops the network scan, 7 starts it.
 */
class RemoteAction(private val viewModel: RemoteViewModel, private val kind: Int) : C4.a_2 {

    override fun b(): Any {
        val state = viewModel.uiState
        when (kind) {
            1 -> {
                // No pending offer means the click is ignored, as is kind 3 below without a found
                // desktop.
                val offer = state.value.pendingPair ?: return Unit
                // The offer's own password wins; without one the typed password is used.
                if (offer.password.isNotBlank()) state.value = state.value.copy(password = offer.password)
                val url = withScheme(offer.url)
                viewModel.viewModelScope.launch { ConnectAndLoadSessions(viewModel, url)() }
            }
            2 -> viewModel.viewModelScope.launch { viewModel.networkMonitor.setPendingPairing(null) }
            3 -> {
                val url = state.value.pendingFound ?: return Unit
                viewModel.viewModelScope.launch { ConnectAndLoadSessions(viewModel, url)() }
            }
            4 -> state.value = state.value.copy(pendingFound = null)
            6 -> {
                // With no job the cancel is skipped by the ?. call; scanning turns false at once,
                // without waiting for the cancelled job to finish.
                viewModel.scanJob?.cancel()
                viewModel.scanJob = null
                state.value = state.value.copy(scanning = false)
            }
            7 -> {
                // An active scan makes a second start do nothing, so one scan never replaces the
                // Job of another.
                if (viewModel.scanJob?.isActive == true) return Unit
                // The range scanned is this Wi-Fi's /24.
                val prefix = viewModel.getWifiSubnet()
                if (prefix == null) {
                    state.value = state.value.copy(error = "Join the same Wi-Fi as your computer, then scan again.")
                    return Unit
                }
                // The Job is kept so kind 6 can cancel it and a new start can see it is still
                // active.
                viewModel.scanJob = viewModel.viewModelScope.launch { ScanNetwork(viewModel, prefix)() }
            }
        }
        return Unit
    }

    companion object {
        /** A pairing address without a scheme is a plain HTTP one, as a typed address is. */
        @JvmStatic
        fun withScheme(url: String): String =
            if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
    }
}

/*
 * Registers one lifecycle observer each time the effect runs. It returns a result whose dispose
 * removes that same observer instance, so the observer lives exactly as long as the effect.
 */
package handlers

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.session2.RemoteViewModel
import kotlinx.coroutines.launch

/**
 * The Remote screen's lifecycle effect (kind 3): while the screen is started, a linked desktop's
 * screen is asked for and its frames polled; when it stops, the screen socket is closed.
 * Disposing the effect removes the observer.
 */
class LifecycleEffect(private val owner: LifecycleOwner, private val kind: Int, private val target: Any?) : C4.c_2 {
    override fun k(p1: Any?): Any {
        val viewModel = target as RemoteViewModel
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Nothing starts without a saved URL. Stats polling begins synchronously, while
                // the screen request runs in the view model's scope and is cancelled if that view
                // model is cleared.
                Lifecycle.Event.ON_START -> if (viewModel.uiState.value.savedUrl != null) {
                    viewModel.startStatsPolling()
                    viewModel.viewModelScope.launch { viewModel.requestScreenShare() }
                }
                // The socket is closed on every stop, whether or not a desktop is saved.
                Lifecycle.Event.ON_STOP -> viewModel.closeScreenSocket()
                else -> Unit
            }
        }
        // A lifecycle that is already started replays ON_START to a newly added observer, so
        // entering the screen while started still triggers the request.
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}

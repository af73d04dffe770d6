/*
 * Counts down a growing wait, publishing the seconds left each second, then reconnects unless the
 * scope was cancelled or isDisconnected was set meanwhile.
 */
package app.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ReconnectLoop(private val viewModel: RemoteViewModel, private val url: String) {
    suspend operator fun CoroutineScope.invoke() {
        val f = viewModel.uiState
        viewModel.attemptCount++
        // Exponential backoff in seconds, capped at 2^5.
        val wait = 1 shl minOf(viewModel.attemptCount, 5)
        for (i in wait downTo 1) {
            if (!isActive) break
            f.value = f.value.copy(retryIn = i)
            delay(1000)
        }
        f.value = f.value.copy(retryIn = 0)
        if (isActive && !viewModel.isDisconnected) viewModel.connectTo(url)
    }
}

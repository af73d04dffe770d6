package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class DelayedReconnect(
    private val viewModel: ChatViewModel,
    private val newCount: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The order the relay listener constructs it in, to be launched as a coroutine block. */
    constructor(newCount: Int, viewModel: ChatViewModel, completion: Continuation<*>?) : this(viewModel, newCount)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits three seconds before checking anything.
        delay(3000)
        // Only reconnect if no newer disconnect happened while waiting
        if (newCount == viewModel.disconnectCount) {
            val url = viewModel.serverRegistry.serverUrlFlow.first()
            // Skips when no server URL is stored or a connection already exists.
            if (url != null && !SessionManager.relayClient.connection.isConnected()) {
                if (viewModel.client.checkReachable()) ChatViewModel.setSession(viewModel, url)
            }
        }
    }
}

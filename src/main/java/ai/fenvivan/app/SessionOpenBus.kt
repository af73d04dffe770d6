/*
 * A one-slot broadcast of session ids: requestOpen emits an id, the chat collects opens, and
 * opened drops the replayed id so no later collector gets it.
 */
package ai.fenvivan.app

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Requests to open a desktop session (from a notification); the chat screen collects them. */
object SessionOpenBus {
    /**
     * replay = 1 keeps the latest id for a collector that subscribes after it was emitted, until
     * opened() clears it.
     */
    private val requests = MutableSharedFlow<String>(replay = 1)
    val opens: SharedFlow<String> = requests

    suspend fun requestOpen(sessionId: String) {
        requests.emit(sessionId)
    }

    /** The chat has opened the request: it is not offered again to a later chat. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun opened() = requests.resetReplayCache()
}

/*
 * Connects SessionManager to the shared session repository only when a key exists and the setting
 * is on, and otherwise disconnects. A failed attempt is retried after 30 seconds, until one
 * succeeds or the calling scope is cancelled, since isActive comes from the receiver scope.
 */
package app.background

import android.content.Context
import androidx.compose.runtime.MutableState
import app.relay.SessionManager
import app.sidecar.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatusPoller(
    private val key: String?,
    private val setting: MutableState<Boolean>,
    private val context: Context,
) {

    suspend fun CoroutineScope.poll() {
        if (key == null || setting.value != true) {
            SessionManager.disconnect()
            return
        }

        while (isActive) {
            try {
                val connectedSessionRepository = SessionRepository.getInstance(context)
                SessionManager.connect(connectedSessionRepository)
                // Leaves the loop after the first successful connect, so no further attempts are
                // made.
                break
            } catch (_: Throwable) {
                delay(30_000)
            }
        }
    }
}

package app.ui

import androidx.compose.runtime.MutableState
import app.relay.ConnectionState
import app.relay.SessionManager
import kotlinx.coroutines.delay

/**
 * Connection watchdog. An idle or closed session closes the chat state; an online
 * session closes the chat socket (unless already closing) every 10 seconds for as long
 * as the relay client stays online.
 *
 * @param sessionState Active connection state snapshot state.
 */
internal suspend fun connectionWatchTask(sessionState: MutableState<ConnectionState>) {
    // The state is read once. After this point the loop follows SessionManager.relayClient.state,
    // not sessionState.
    when (sessionState.value) {
        ConnectionState.IDLE, ConnectionState.CLOSED -> {
            ConnectLoop.chatState.close()
            return
        }

        ConnectionState.ONLINE -> {
            val chat = ConnectLoop.chatState
            // The flag is set before the socket is closed, so later ticks never close the same
            // socket twice.
            if (!chat.isClosing) {
                chat.isClosing = true
                chat.socket?.close()
            }
            delay(10_000)
            while (SessionManager.relayClient.state == ConnectionState.ONLINE) {
                // chatState is re-read each tick, so a newly assigned chat state is handled too.
                val current = ConnectLoop.chatState
                if (!current.isClosing) {
                    current.isClosing = true
                    current.socket?.close()
                }
                delay(10_000)
            }
        }

        else -> return
    }
}

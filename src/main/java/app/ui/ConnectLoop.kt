/*
 * Keeps one replaceable ChatSocketState that is shared process-wide.
 */
package app.ui

import java.io.Closeable

/** The chat socket as the connection watchdog (connectionWatchTask) sees it. */
object ConnectLoop {
    @JvmField
    var chatState = ChatSocketState()
}

class ChatSocketState {
    var isClosing = false
    var socket: Closeable? = null

    /**
     * isClosing is set before the socket closes, so it is already true during the close; with no
     * socket, only the flag changes.
     */
    fun close() {
        isClosing = true
        socket?.close()
    }
}

// Stands for okhttp3.WebSocket under an invented name; its close takes (reason, code), the real one (code, reason).
package app.websocket

import okhttp3.WebSocket

class WebSocketSession(val real: WebSocket) {
    fun close(reason: String, code: Int): Boolean = real.close(code, reason)
}

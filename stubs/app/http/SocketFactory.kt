// Stands for okhttp3.OkHttpClient under an invented name: newWebSocket hands on to the real client and
// gives the socket back as app.websocket.WebSocketSession.
package app.http

import app.websocket.WebSocketSession
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener

class SocketFactory {
    private val real = OkHttpClient()

    fun newWebSocket(request: Request, listener: WebSocketListener): WebSocketSession =
        WebSocketSession(real.newWebSocket(request, listener))
}

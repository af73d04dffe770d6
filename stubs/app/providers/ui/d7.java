// Stands for okhttp3.WebSocketListener (R8 name, filed in this package by R8): f = onOpen,
// d = onMessage(text), c = onFailure, a = onClosing (the peer's close, which always arrives); the real
// callbacks hand on to them.
package app.providers.ui;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public abstract class d7 extends WebSocketListener {
    public void f(f5.z_2 webSocket, f5.v_2 response) {}

    public void d(String text, s5.g_2 webSocket) {}

    public void c(s5.g_2 webSocket, Exception t, f5.v_2 response) {}

    public void a(s5.g_2 webSocket, int code, String reason) {}

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        f(new s5.g_2(webSocket), new f5.v_2(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        d(text, new s5.g_2(webSocket));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        c(new s5.g_2(webSocket), t instanceof Exception ? (Exception) t : new Exception(t), response == null ? null : new f5.v_2(response));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        a(new s5.g_2(webSocket), code, reason);
    }
}

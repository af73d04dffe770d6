// Stands for okhttp3.internal.ws.RealWebSocket (R8 name): hands on to the real socket; a = cancel, h = send.
package s5;

import okio.ByteString;

public final class g_2 implements f5.z_2 {
    public final okhttp3.WebSocket real;

    public g_2(okhttp3.WebSocket real) { this.real = real; }

    public final void a() { real.cancel(); }

    public final boolean h(String text) { return real.send(text); }

    @Override public okhttp3.Request request() { return real.request(); }
    @Override public long queueSize() { return real.queueSize(); }
    @Override public boolean send(String text) { return real.send(text); }
    @Override public boolean send(ByteString bytes) { return real.send(bytes); }
    @Override public boolean close(int code, String reason) { return real.close(code, reason); }
    @Override public void cancel() { real.cancel(); }
}

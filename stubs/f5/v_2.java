// Stands for okhttp3.Response (R8 name): the handshake reply a socket listener is handed; M = code.
package f5;

public final class v_2 {
    public final okhttp3.Response real;
    public final int M;

    public v_2(okhttp3.Response real) {
        this.real = real;
        this.M = real.code();
    }
}

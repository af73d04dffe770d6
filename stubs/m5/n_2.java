// Stands for okhttp3.internal.http2.Http2Connection (R8 name), as its reader loop uses it:
// a = close(connectionCode, streamCode, cause).
package m5;

import java.io.IOException;

public interface n_2 {
    void a(int connectionCode, int streamCode, IOException cause);
}

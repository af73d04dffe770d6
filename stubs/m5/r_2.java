// Stands for okhttp3.internal.http2.Http2Reader (R8 name): a = nextFrame(requireSettings, handler).
package m5;

import java.io.Closeable;
import java.io.IOException;

public interface r_2 extends Closeable {
    boolean a(boolean requireSettings, Object handler) throws IOException;
}

// Stands for okhttp3.internal._UtilCommonKt (R8 name): d = closeQuietly.
package g5;

import java.io.Closeable;
import okhttp3.internal._UtilCommonKt;

public final class b_2 {
    private b_2() {}

    public static void d(Closeable closeable) { _UtilCommonKt.closeQuietly(closeable); }
}

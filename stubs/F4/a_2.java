// Stands for kotlin.io.CloseableKt (R8 name): a = closeFinally (the end of use {}).
package F4;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {}

    public static void a(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}

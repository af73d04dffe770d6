// Stands for kotlin.collections.CollectionsKt (__CollectionsKt part): g = listOf(vararg), i = throwIndexOverflow.
package q4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    public static List g(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static void i() { CollectionsKt.throwIndexOverflow(); }
}

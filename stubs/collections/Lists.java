// Stands for kotlin.collections.CollectionsKt.listOfNotNull(vararg) under an invented name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {}

    public static <T> List<T> listOfNotNull(T[] elements) { return CollectionsKt.listOfNotNull(elements); }
}

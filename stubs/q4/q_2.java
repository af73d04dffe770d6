// Stands for kotlin.collections.CollectionsKt (__MutableCollectionsKt part); l = addAll(Iterable).
package q4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 {
    private q_2() {}

    public static boolean l(Collection target, Iterable elements) { return CollectionsKt.addAll(target, elements); }
}

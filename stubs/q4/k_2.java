// Stands for kotlin.collections.CollectionsKt (___CollectionsKt part): G = sortedWith, o = chunked, t = firstOrNull, x = joinToString with defaults.
package q4;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    private k_2() {}

    public static List G(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static List o(Iterable items, int size) { return CollectionsKt.chunked(items, size); }

    public static Object t(List items) { return CollectionsKt.firstOrNull(items); }

    // a set mask bit means that argument takes its default (62: only the separator is given)
    public static String x(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // No limit or truncated argument is taken, so bits 8 and 16 go unread and all elements are
        // always joined.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}

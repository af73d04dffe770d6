// Stands for kotlin.collections.CollectionsKt.joinToString$default under an invented name (the q4.k_2.x one).
package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionJoins {
    private CollectionJoins() {}

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return q4.k_2.x(items, separator, prefix, postfix, transform, mask);
    }
}

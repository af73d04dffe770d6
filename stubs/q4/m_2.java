// Stands for kotlin.collections.CollectionsKt (__IterablesKt part); j = collectionSizeOrDefault.
package q4;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    public static int j(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}

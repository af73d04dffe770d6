// Stands for androidx.compose.foundation.lazy.LazyListScope (R8 l0.e_2): b = items(count, key, contentType, itemContent).
package l0;

public interface e_2 extends androidx.compose.foundation.lazy.LazyListScope {
    default void b(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}

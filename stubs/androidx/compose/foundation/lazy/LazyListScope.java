// Stand-in for androidx.compose.foundation.lazy.LazyListScope: item (a = item$default) and items add intervals
// that LazyColumn (i3.y_2.a) then composes in order. l0.e_2 is its R8 spelling.
package androidx.compose.foundation.lazy;

public interface LazyListScope {
    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);

    /** item(content) with the default key and content type. */
    static void a(LazyListScope scope, Object content) {
        scope.item(null, null, content);
    }
}

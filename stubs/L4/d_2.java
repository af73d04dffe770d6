// Stands for kotlin.collections.ReversedListReadOnly (private there), the view that asReversed() gives.
package L4;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends AbstractList<Object> {
    private final List reversed;

    public d_2(List delegate) { this.reversed = CollectionsKt.asReversed(delegate); }

    @Override public Object get(int index) { return reversed.get(index); }

    @Override public int size() { return reversed.size(); }

    /** getSize() under its R8 name. */
    public int d() { return size(); }
}

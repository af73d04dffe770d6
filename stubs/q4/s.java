// Stands for kotlin.collections.EmptyList (an internal final object there); J = INSTANCE.
package q4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class s extends AbstractList implements RandomAccess, Serializable {
    /**
     * With no readResolve, deserializing gives a new s rather than J, unlike EmptyList, which
     * resolves to its single instance.
     */
    public static final s J = new s();

    private s() {}

    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override public int size() { return 0; }

    @Override public String toString() { return "[]"; }
}

// Stands for kotlin.collections.EmptySet (an internal final object there); J = INSTANCE.
package q4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class u_2 extends AbstractSet<Object> implements Serializable {
    /**
     * With no readResolve, deserializing gives a new u_2 rather than J, unlike EmptySet, which
     * resolves to its single instance.
     */
    public static final u_2 J = new u_2();

    private u_2() {}

    @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }

    @Override public int size() { return 0; }

    @Override public String toString() { return "[]"; }
}

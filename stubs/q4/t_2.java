// Stands for kotlin.collections.EmptyMap (an internal final object there); J = INSTANCE.
package q4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class t_2 extends AbstractMap<Object, Object> implements Serializable {
    /**
     * With no readResolve, deserializing gives a new t_2 rather than J, unlike EmptyMap, which
     * resolves to its single instance.
     */
    public static final t_2 J = new t_2();

    private t_2() {}

    @Override public Set<Map.Entry<Object, Object>> entrySet() { return Collections.emptySet(); }

    @Override public String toString() { return "{}"; }
}

// Stands for the map serializers of kotlinx.serialization.internal merged by R8: kind 0 HashMapSerializer, 1 LinkedHashMapSerializer.
package b5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class G_2 extends X4.a_2.Of {
    public G_2(KSerializer key, KSerializer value, int kind) {
        super(kind == 0 ? new HashMapSerializer(key, value) : new LinkedHashMapSerializer(key, value));
    }
}

// Stands for the collection serializers of kotlinx.serialization.internal merged by R8: kind 0 ArrayListSerializer, 1 HashSetSerializer, 2 LinkedHashSetSerializer.
package b5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 extends X4.a_2.Of {
    public c_2(KSerializer element, int kind) {
        super(kind == 0 ? new ArrayListSerializer(element) : kind == 1 ? new HashSetSerializer(element) : new LinkedHashSetSerializer(element));
    }
}

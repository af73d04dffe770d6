// Stands for kotlinx.serialization.internal.GeneratedSerializer: a = serialize, b = childSerializers, c = descriptor, d = deserialize.
package b5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface E_2 extends GeneratedSerializer<Object>, X4.a_2<Object> {
    void a(d5.D_2 encoder, Object value);

    X4.a_2[] b();

    Z4.g_2 c();

    Object d(a5.b_2 decoder);

    @Override default KSerializer<?>[] childSerializers() { return b(); }

    @Override default SerialDescriptor getDescriptor() { return c(); }

    @Override default void serialize(Encoder encoder, Object value) { a(new d5.D_2(encoder), value); }

    @Override default Object deserialize(Decoder decoder) { return d(new a5.b_2(decoder)); }
}

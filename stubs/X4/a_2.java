// Stands for kotlinx.serialization.KSerializer (Of: one-line forwarders onto a real serializer).
package X4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2<T> extends KSerializer<T> {

    static <T> a_2<T> of(KSerializer<T> real) {
        return real instanceof a_2 ? (a_2<T>) real : new Of<>(real);
    }

    class Of<T> implements a_2<T> {
        public final KSerializer<T> real;

        public Of(KSerializer<T> real) { this.real = real; }

        @Override public SerialDescriptor getDescriptor() { return real.getDescriptor(); }

        @Override public void serialize(Encoder encoder, T value) { real.serialize(encoder, value); }

        @Override public T deserialize(Decoder decoder) { return real.deserialize(decoder); }

        @Override public String toString() { return real.toString(); }
    }
}

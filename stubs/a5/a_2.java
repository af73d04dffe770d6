// Stands for kotlinx.serialization.encoding.CompositeDecoder: holds the real one and forwards the decode*Element calls.
package a5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    public final CompositeDecoder real;

    public a_2(CompositeDecoder real) { this.real = real; }

    public int f(SerialDescriptor d) { return real.decodeElementIndex(d); }

    public String n(SerialDescriptor d, int i) { return real.decodeStringElement(d, i); }

    public int s(SerialDescriptor d, int i) { return real.decodeIntElement(d, i); }

    public long r(SerialDescriptor d, int i) { return real.decodeLongElement(d, i); }

    public boolean k(SerialDescriptor d, int i) { return real.decodeBooleanElement(d, i); }

    public double v(SerialDescriptor d, int i) { return real.decodeDoubleElement(d, i); }

    public Object B(SerialDescriptor d, int i, DeserializationStrategy s, Object old) { return real.decodeSerializableElement(d, i, s, old); }

    public Object o(SerialDescriptor d, int i, DeserializationStrategy s, Object old) { return real.decodeNullableSerializableElement(d, i, s, old); }

    public void A(SerialDescriptor d) { real.endStructure(d); }
}

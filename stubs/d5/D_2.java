// Stands for kotlinx.serialization.json.internal.StreamingJsonEncoder as Encoder and CompositeEncoder: holds the real ones.
package d5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class D_2 {
    public final Encoder encoder;
    public final CompositeEncoder real;
    // g(desc, i) names the element that the next k(int) or f(double) writes.
    private SerialDescriptor element;
    private int index = -1;

    public D_2(Encoder encoder) { this.encoder = encoder; this.real = null; }

    private D_2(CompositeEncoder real) { this.encoder = null; this.real = real; }

    public D_2 a(SerialDescriptor d) { return new D_2(encoder.beginStructure(d)); }

    public void t(SerialDescriptor d, int i, String v) { real.encodeStringElement(d, i, v); }

    public void c(SerialDescriptor d, int i, boolean v) { real.encodeBooleanElement(d, i, v); }

    public void m(SerialDescriptor d, int i, long v) { real.encodeLongElement(d, i, v); }

    public void p(SerialDescriptor d, int i, SerializationStrategy s, Object v) { real.encodeSerializableElement(d, i, s, v); }

    public void o(SerialDescriptor d, int i, SerializationStrategy s, Object v) { real.encodeNullableSerializableElement(d, i, s, v); }

    public void u(SerialDescriptor d) { real.endStructure(d); }

    public boolean v(SerialDescriptor d) { return real.shouldEncodeElementDefault(d, 0); }

    public boolean g(SerialDescriptor d, int i) { element = d; index = i; return true; }

    public void k(int v) { real.encodeIntElement(element, index, v); }

    public void f(double v) { real.encodeDoubleElement(element, index, v); }
}

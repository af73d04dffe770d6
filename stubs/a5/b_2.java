// Stands for kotlinx.serialization.encoding.Decoder: holds the real one; q = beginStructure.
package a5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class b_2 {
    public final Decoder real;

    public b_2(Decoder real) { this.real = real; }

    public a_2 q(SerialDescriptor descriptor) { return new a_2(real.beginStructure(descriptor)); }
}

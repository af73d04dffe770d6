/*
 * Reads and writes SidecarAuthMethod through a shared descriptor that lists type at index 0 and
 * label at index 1. d follows the indexes from input.f until -1, collecting the values and a
 * presence mask that the masked constructor checks. a writes type every time and writes label only
 * when needed.
 */
package app.relay;

import app.providers.ui.b6;

public final class SidecarAuthMethodSerializer implements b5.E_2 {
    public static final SidecarAuthMethodSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    static {
        SidecarAuthMethodSerializer sidecarAuthMethodSerializer = new SidecarAuthMethodSerializer();
        INSTANCE = sidecarAuthMethodSerializer;
        // The descriptor is made with INSTANCE itself and a field count of 2. m marks type with
        // false and label with true, which matches the constructor requiring only type's bit.
        b5.f0_2 desc = new b5.f0_2("ai.fenvivan.app.data.api.SidecarAuthMethod", sidecarAuthMethodSerializer, 2);
        desc.m("type", false);
        desc.m("label", true);
        descriptor = desc;
    }

    @Override
    public X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        // The order must match the descriptor: a plain string for type, then b6.a around the
        // string serializer for label, the field that may be null.
        return new X4.a_2[]{stringSerializer, b6.a(stringSerializer)};
    }

    @Override
    public Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public Object d(a5.b_2 decoder) {
        b5.f0_2 descriptor2 = descriptor;
        a5.a_2 input = decoder.q(descriptor2);
        String str = null;
        String str2 = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // Index 0 reads type with input.n and sets bit 1, and index 1 reads label with input.o
            // and sets bit 2. -1 ends the loop, and any other index throws X4.l_2.
            int i2 = input.f(descriptor2);
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 == 1) {
                        str2 = (String) input.o(descriptor2, 1, b5.r0_2.a, str2);
                        i |= 2;
                    } else {
                        throw new X4.l_2(i2);
                    }
                } else {
                    str = input.n(descriptor2, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.A(descriptor2);
        return new SidecarAuthMethod(i, str, str2);
    }

    @Override
    public void a(d5.D_2 encoder, Object obj) {
        SidecarAuthMethod value = (SidecarAuthMethod) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 descriptor2 = descriptor;
        d5.D_2 output = encoder.a(descriptor2);
        output.t(descriptor2, 0, value.type);
        // label is written when output.v(descriptor2) returns true or label is non-null, so a null
        // label is otherwise left out.
        if (output.v(descriptor2) || value.label != null) {
            output.o(descriptor2, 1, b5.r0_2.a, value.label);
        }
        output.u(descriptor2);
    }
}

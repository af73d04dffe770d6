/*
 * Writes and reads SignInRequest as three string fields in a fixed order: username, password,
 * device_label. Encoding writes all three in index order inside one structure. Decoding reads
 * indices until -1, stores each string at its index and records the arrivals in a bit mask that
 * goes to the constructor.
 */
package app.data.model;

import b5.f0_2;
import b5.r0_2;

public final class SignInRequestSerializer implements b5.E_2 {
    public static final SignInRequestSerializer INSTANCE = new SignInRequestSerializer();
    public static final f0_2 descriptor;

    static {
        // The element order here fixes the indices that the encoder and decoder below use.
        f0_2 desc = new f0_2("ai.fenvivan.app.data.model.SignInRequest", INSTANCE, 3);
        desc.m("username", false);
        desc.m("password", false);
        desc.m("device_label", false);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SignInRequest request = (SignInRequest) value;
        d5.D_2 output = encoder.a(descriptor);
        output.t(descriptor, 0, request.username);
        output.t(descriptor, 1, request.password);
        output.t(descriptor, 2, request.deviceLabel);
        output.u(descriptor);
    }

    @Override
    public final X4.a_2[] b() {
        // One element serializer per field, in the descriptor's order.
        return new X4.a_2[]{r0_2.a, r0_2.a, r0_2.a};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        a5.a_2 input = decoder.q(descriptor);
        String[] values = new String[3];
        int seen = 0;
        for (int index = input.f(descriptor); index != -1; index = input.f(descriptor)) {
            // Any index outside 0..2 throws.
            if (index < 0 || index > 2) {
                throw new X4.l_2(index);
            }
            values[index] = input.n(descriptor, index);
            // If all three fields are read, seen is 7. A repeated index overwrites the earlier
            // value and sets the same bit again.
            seen |= 1 << index;
        }
        input.A(descriptor);
        // Absent fields stay null with their bit clear; checking them is left to the constructor.
        return new SignInRequest(seen, values[0], values[1], values[2]);
    }
}

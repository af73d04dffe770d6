/*
 * Encodes and decodes AuthStartResponse using three required keys at indexes 0 to 2. Since none of
 * them is optional, a() writes every field unconditionally, and d() only gathers the values and
 * presence bits for the constructor to check.
 */
package app.data.model;

import b5.Q_2;
import b5.f0_2;
import b5.r0_2;

public final class AuthStartResponseSerializer implements b5.E_2 {
    public static final AuthStartResponseSerializer INSTANCE = new AuthStartResponseSerializer();
    public static final f0_2 descriptor;

    static {
        f0_2 desc = new f0_2("ai.fenvivan.app.data.model.AuthStartResponse", INSTANCE, 3);
        desc.m("pin", false);
        desc.m("bot_url", false);
        desc.m("expires_at", false);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object o) {
        AuthStartResponse value = (AuthStartResponse) o;
        f0_2 desc = AuthStartResponseSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, value.pin);
        output.t(desc, 1, value.botUrl);
        output.m(desc, 2, value.expiresAt);
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        X4.a_2[] serializers = new X4.a_2[3];
        // Indexes 0 and 1 share the string serializer and index 2 holds the long serializer,
        // matching the key order in the descriptor.
        serializers[1] = serializers[0] = r0_2.a;
        serializers[2] = Q_2.a;
        return serializers;
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 desc = AuthStartResponseSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        int seen = 0;
        String pin = null;
        String botUrl = null;
        long expiresAt = 0L;
        int more = 1;
        while (more != 0) {
            int index = input.f(desc);
            // The nested ifs act as a switch on the index: -1 ends the loop, indexes 0, 1 and 2
            // set bits 1, 2 and 4, and any other value throws X4.l_2.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new X4.l_2(index);
                        }
                        expiresAt = input.r(desc, 2);
                        seen |= 4;
                        continue;
                    }
                    botUrl = input.n(desc, 1);
                    seen |= 2;
                    continue;
                }
                pin = input.n(desc, 0);
                seen |= 1;
                continue;
            }
            more = 0;
        }
        // A() closes the record before the constructor validates the mask.
        input.A(desc);
        return new AuthStartResponse(seen, pin, botUrl, expiresAt);
    }
}

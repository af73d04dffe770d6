/*
 * Converts RemoteRelay both ways. a() writes the elements in descriptor order, and d() reads
 * indices until -1, setting one flag bit per element, then leaves the RemoteRelay constructor to
 * check those bits. INSTANCE is created before the static block, so it already exists when it is
 * passed into the descriptor.
 */
package app.relay;

import app.providers.ui.b6;

public final class RemoteRelaySerializer implements b5.E_2 {
    public static final RemoteRelaySerializer INSTANCE = new RemoteRelaySerializer();
    public static final b5.f0_2 descriptor;

    static {
        // Elements are indexed 0 to 3 in the order they are added, and only key is registered with
        // true, matching the bit the RemoteRelay constructor treats as optional.
        b5.f0_2 d = new b5.f0_2("ai.fenvivan.app.data.api.RemoteRelay", INSTANCE, 4);
        d.m("relayUrl", false);
        d.m("code", false);
        d.m("token", false);
        d.m("key", true);
        descriptor = d;
    }

    @Override
    public final void a(d5.D_2 encoder, Object obj) {
        RemoteRelay value = (RemoteRelay) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 desc = descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, value.relayUrl);
        output.t(desc, 1, value.code);
        output.t(desc, 2, value.token);
        // key is written only when output.v(desc) returns true or key is non-null; when it is left
        // out, decoding still succeeds because bit 8 is not required.
        if (output.v(desc) || value.key != null) {
            output.o(desc, 3, b5.r0_2.a, value.key);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        b5.r0_2 t = b5.r0_2.a;
        // The element serializers are listed in index order, and only the fourth, for key, the one
        // field here that can be null, passes through b6.a.
        return new X4.a_2[]{t, t, t, b6.a(t)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = descriptor;
        a5.a_2 input = decoder.q(desc);
        boolean flag = true;
        int flags = 0;
        String relayUrl = null;
        String code = null;
        String token = null;
        String key = null;

        while (flag) {
            // Elements may arrive in any order; -1 ends the loop, any other index outside 0 to 3
            // throws X4.l_2, and a repeated index overwrites the earlier value while its bit stays
            // set.
            int index = input.f(desc);
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    relayUrl = input.n(desc, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    code = input.n(desc, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    token = input.n(desc, 2);
                    flags |= 0x4;
                    break;
                case 3:
                    key = (String) input.o(desc, 3, b5.r0_2.a, key);
                    flags |= 0x8;
                    break;
                default:
                    throw new X4.l_2(index);
            }
        }

        input.A(desc);
        // Example: input with only relayUrl, code and token yields flags 7 and a null key, while
        // input without token yields flags 3 and construction fails.
        return new RemoteRelay(flags, relayUrl, code, token, key);
    }
}

/*
 * Encodes and decodes SidecarHello against a four-element descriptor. a() always writes id and
 * token but writes pin and kind only when needed. d() gathers elements in any order into a flag
 * mask, which the SidecarHello constructor checks and uses to pick defaults.
 */
package app.relay;

public final class SidecarHelloSerializer implements b5.E_2 {
    public static final SidecarHelloSerializer INSTANCE = new SidecarHelloSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 d = new b5.f0_2("ai.fenvivan.app.data.api.SidecarApi.Hello", INSTANCE, 4);
        d.m("id", false);
        d.m("token", false);
        d.m("pin", true);
        d.m("kind", true);
        descriptor = d;
    }

    @Override
    public final void a(d5.D_2 encoder, Object obj) {
        SidecarHello value = (SidecarHello) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 desc = descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, value.id);
        output.t(desc, 1, value.token);
        // A pin equal to the constructor's default is skipped unless output.v(desc) returns true;
        // decoding restores that same default, so skipping it does not change the result.
        if (output.v(desc) || !D4.j_2.a(value.pin, "")) {
            output.t(desc, 2, value.pin);
        }
        // The same holds for kind: "mobile" is both the value skipped here and the default the
        // constructor uses when bit 8 is clear.
        if (output.v(desc) || !D4.j_2.a(value.kind, "mobile")) {
            output.t(desc, 3, value.kind);
        }
        output.u(desc);
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = descriptor;
        a5.a_2 input = decoder.q(desc);
        String id = null;
        boolean flag = true;
        int flags = 0;
        String token = null;
        String pin = null;
        String kind = null;

        while (flag) {
            // -1 ends the loop, and any index other than -1 to 3 throws X4.l_2.
            int index = input.f(desc);
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    id = input.n(desc, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    token = input.n(desc, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    pin = input.n(desc, 2);
                    flags |= 0x4;
                    break;
                case 3:
                    kind = input.n(desc, 3);
                    flags |= 0x8;
                    break;
                default:
                    throw new X4.l_2(index);
            }
        }

        input.A(desc);
        // Example: input with only id and token gives flags 3, so pin and kind take their
        // defaults, while id alone gives flags 1 and fails.
        return new SidecarHello(flags, id, token, pin, kind);
    }

    @Override
    public final X4.a_2[] b() {
        b5.r0_2 t = b5.r0_2.a;
        // All four elements use b5.r0_2.a, and unlike RemoteRelaySerializer none passes through
        // b6.a.
        return new X4.a_2[]{t, t, t, t};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }
}

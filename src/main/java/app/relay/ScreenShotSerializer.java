/*
 * Reads and writes a ScreenShot as a single string element, jpeg, at index 0, with one descriptor
 * built once in the static block and passed to every call. Writing hands jpeg to the output the
 * encoder returns. Reading loops over element indexes until -1 and passes what it saw to the
 * ScreenShot constructor.
 */
package app.relay;

public final class ScreenShotSerializer implements b5.E_2 {
    public static final ScreenShotSerializer INSTANCE = new ScreenShotSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 desc = new b5.f0_2("ai.fenvivan.app.data.api.ScreenShot", INSTANCE, 1);
        desc.m("jpeg", false);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        d5.D_2 output = encoder.a(descriptor);
        output.t(descriptor, 0, ((ScreenShot) value).jpeg);
        output.u(descriptor);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b5.r0_2.a};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        a5.a_2 input = decoder.q(descriptor);
        String jpeg = null;
        int seen = 0;
        for (int index = input.f(descriptor); index != -1; index = input.f(descriptor)) {
            if (index != 0) {
                throw new X4.l_2(index);
            }
            jpeg = input.n(descriptor, 0);
            // seen ends as 1 when jpeg was read, and as 0, with jpeg still null, when the input
            // held no element.
            seen |= 1;
        }
        input.A(descriptor);
        return new ScreenShot(jpeg, seen);
    }
}

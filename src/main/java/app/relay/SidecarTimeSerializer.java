/*
 * Encodes and decodes SidecarTime with a one-element descriptor where created is optional. Both
 * directions use b5.Q_2.a for the value, and the serializer list in b() wraps it with b6.a.
 */
package app.relay;

import app.providers.ui.b6;

public final class SidecarTimeSerializer implements b5.E_2 {
    public static final SidecarTimeSerializer INSTANCE = new SidecarTimeSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 d = new b5.f0_2("ai.fenvivan.app.data.api.SidecarTime", INSTANCE, 1);
        d.m("created", true);
        descriptor = d;
    }

    @Override
    public final void a(d5.D_2 encoder, Object obj) {
        SidecarTime value = (SidecarTime) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 desc = descriptor;
        d5.D_2 output = encoder.a(desc);
        // created is written when output.v(desc) returns true or created is non-null, so a null
        // value is otherwise left out and decodes back to null because flag 1 stays clear.
        if (output.v(desc) || value.created != null) {
            output.o(desc, 0, b5.Q_2.a, value.created);
        }
        output.u(desc);
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = descriptor;
        a5.a_2 input = decoder.q(desc);
        Long l = null;
        boolean flag = true;
        int flags = 0;
        while (flag) {
            int index = input.f(desc);
            if (index != -1) {
                // Any index other than 0 or -1 throws X4.l_2, and -1 ends the loop in the else
                // branch.
                if (index != 0) throw new X4.l_2(index);
                l = (Long) input.o(desc, 0, b5.Q_2.a, l);
                flags |= 0x1;
            } else {
                flag = false;
            }
        }
        input.A(desc);
        // Example: with no element, flags is 0 and created is null; with one element, flags is 1.
        return new SidecarTime(flags, l);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b6.a(b5.Q_2.a)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }
}

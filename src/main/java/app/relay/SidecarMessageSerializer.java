/*
 * Encodes and decodes SidecarMessage. info always goes through SidecarMessageInfoSerializer, and
 * parts goes through SidecarMessage.serializers[1], so writing and reading share one list
 * serializer. Decoding collects a flag mask that the SidecarMessage constructor checks.
 */
package app.relay;

import java.util.List;

public final class SidecarMessageSerializer implements b5.E_2 {
    public static final SidecarMessageSerializer INSTANCE = new SidecarMessageSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 d = new b5.f0_2("ai.fenvivan.app.data.api.SidecarMessage", INSTANCE, 2);
        d.m("info", false);
        d.m("parts", true);
        descriptor = d;
    }

    @Override
    public final void a(d5.D_2 encoder, Object obj) {
        SidecarMessage value = (SidecarMessage) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 desc = descriptor;
        d5.D_2 output = encoder.a(desc);
        output.p(desc, 0, SidecarMessageInfoSerializer.INSTANCE, value.info);
        List parts = value.parts;
        // parts is left out when it equals q4.s.J and output.v(desc) returns false; decoding then
        // substitutes q4.s.J again, so either form decodes to an equal message.
        if (output.v(desc) || !D4.j_2.a(parts, q4.s.J)) {
            output.p(desc, 1, SidecarMessage.serializers[1], parts);
        }
        output.u(desc);
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = descriptor;
        a5.a_2 input = decoder.q(desc);
        SidecarMessageInfo info = null;
        List parts = null;
        int flags = 0;
        boolean flag = true;
        X4.a_2[] serializers = SidecarMessage.serializers;

        while (flag) {
            // -1 ends the loop, and any index other than 0 or 1 throws X4.l_2.
            int index = input.f(desc);
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // Both elements are read with input.B, given the element's serializer and the
                    // value read so far.
                    info = (SidecarMessageInfo) input.B(desc, 0, SidecarMessageInfoSerializer.INSTANCE, info);
                    flags |= 0x1;
                    break;
                case 1:
                    parts = (List) input.B(desc, 1, serializers[1], parts);
                    flags |= 0x2;
                    break;
                default:
                    throw new X4.l_2(index);
            }
        }

        input.A(desc);
        // Example: input with only info yields flags 1 and default parts, while input with only
        // parts yields flags 2 and fails.
        return new SidecarMessage(flags, info, parts);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{SidecarMessageInfoSerializer.INSTANCE, SidecarMessage.serializers[1]};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }
}

/*
 * Writes and reads SidecarProvider as id, name and models at indexes 0 to 2. Id and name are
 * registered with false and are always written with t. Models uses slot 2 of
 * SidecarProvider.childSerializers, which b() and d() use as well. d() collects the fields into a
 * bit mask, and SidecarProvider's constructor checks that id and name were both seen.
 */
package app.relay;

import java.util.Map;

public final class SidecarProviderSerializer implements b5.E_2 {
    public static final SidecarProviderSerializer INSTANCE = new SidecarProviderSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 generatedDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarProvider", INSTANCE, 3);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("models", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarProvider sidecarProvider = (SidecarProvider) value;
        D4.j_2.f(sidecarProvider, "value");
        b5.f0_2 desc = SidecarProviderSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, sidecarProvider.id);
        output.t(desc, 1, sidecarProvider.name);
        boolean encodeModels = output.v(desc);
        Map map = sidecarProvider.models;
        // An empty map is the default and is skipped unless defaults are encoded
        if (encodeModels || !D4.j_2.a(map, q4.t_2.J)) {
            output.p(desc, 2, SidecarProvider.childSerializers[2], map);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b5.r0_2.a, b5.r0_2.a, SidecarProvider.childSerializers[2]};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = SidecarProviderSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        X4.a_2[] childSerializers = SidecarProvider.childSerializers;
        String id = null;
        boolean reading = true;
        // Bits 1, 2 and 4 match indexes 0 to 2; a body holding only id ends with mask 1, and since
        // 1 & 3 is not 3, the constructor takes its required-field branch.
        int mask = 0;
        String name = null;
        Map map = null;
        while (reading) {
            int index = input.f(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.n(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                name = input.n(desc, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new X4.l_2(index);
                }
                // The map read so far is passed in; a body without models leaves bit 4 clear, so
                // the constructor uses q4.t_2.J.
                map = (Map) input.B(desc, 2, childSerializers[2], map);
                mask |= 4;
            }
        }
        input.A(desc);
        return new SidecarProvider(mask, id, name, map);
    }
}

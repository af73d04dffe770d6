/*
 * Converts SidecarModelRef to and from a two-slot structure over one descriptor built at class
 * load, with slot 0 for provider and slot 1 for model, both written unconditionally. The names
 * registered on the descriptor are providerID and modelID, not the Java field names. Decoding
 * gathers slots into a mask until f returns -1 and lets the constructor reject any missing ones.
 */
package app.relay;

public final class SidecarModelRefSerializer implements b5.E_2 {
    public static final SidecarModelRefSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarModelRef ref = (SidecarModelRef) value;
        D4.j_2.f(ref, "value");
        b5.f0_2 pluginDescriptor = descriptor;
        d5.D_2 objectEncoder = encoder.a(pluginDescriptor);
        objectEncoder.t(pluginDescriptor, 0, ref.provider);
        objectEncoder.t(pluginDescriptor, 1, ref.model);
        objectEncoder.u(pluginDescriptor);
    }

    @Override
    public final X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        return new X4.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 pluginDescriptor = descriptor;
        a5.a_2 objectDecoder = decoder.q(pluginDescriptor);
        boolean loop = true;
        // Values 1 and 2 mark provider and model. For example, only slot 1 followed by -1 leaves
        // flags at 2, which the SidecarModelRef constructor refuses.
        int flags = 0;
        String model = null;
        String provider = null;
        while (loop) {
            int index = objectDecoder.f(pluginDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index != 0) {
                if (index != 1) {
                    // A slot index other than 0 or 1 ends decoding with an X4.l_2 holding that
                    // index.
                    throw new X4.l_2(index);
                }
                model = objectDecoder.n(pluginDescriptor, 1);
                flags |= 2;
            } else {
                provider = objectDecoder.n(pluginDescriptor, 0);
                flags |= 1;
            }
        }
        objectDecoder.A(pluginDescriptor);
        return new SidecarModelRef(flags, provider, model);
    }

    static {
        SidecarModelRefSerializer serializer = new SidecarModelRefSerializer();
        INSTANCE = serializer;
        b5.f0_2 pluginDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarModelRef", serializer, 2);
        pluginDescriptor.m("providerID", false);
        pluginDescriptor.m("modelID", false);
        descriptor = pluginDescriptor;
    }
}

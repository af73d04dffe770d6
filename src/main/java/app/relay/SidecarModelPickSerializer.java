/*
 * Converts SidecarModelPick to and from a three-slot structure over one descriptor built at class
 * load, with slots 0, 1 and 2 for provider, model and label. Encoding writes all three strings
 * through t in slot order and ends with u. Decoding accepts slots in whatever order f reports them
 * until -1, then calls A and builds the object with a mask of the slots seen.
 */
package app.relay;

public final class SidecarModelPickSerializer implements b5.E_2 {
    public static final SidecarModelPickSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarModelPick pick = (SidecarModelPick) value;
        D4.j_2.f(pick, "value");
        b5.f0_2 pluginDescriptor = descriptor;
        d5.D_2 objectEncoder = encoder.a(pluginDescriptor);
        objectEncoder.t(pluginDescriptor, 0, pick.provider);
        objectEncoder.t(pluginDescriptor, 1, pick.model);
        objectEncoder.t(pluginDescriptor, 2, pick.label);
        objectEncoder.u(pluginDescriptor);
    }

    @Override
    public final X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        return new X4.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 pluginDescriptor = descriptor;
        a5.a_2 objectDecoder = decoder.q(pluginDescriptor);
        String model = null;
        String label = null;
        String provider = null;
        // Values 1, 2 and 4 mark provider, model and label. For example, provider and label
        // without model leave flags at 5, and since 5 & 7 is not 7, the constructor does not
        // complete.
        int flags = 0;
        boolean loop = true;
        while (loop) {
            int index = objectDecoder.f(pluginDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 ends decoding with an X4.l_2 carrying
                        // that index.
                        throw new X4.l_2(index);
                    }
                    label = objectDecoder.n(pluginDescriptor, 2);
                    flags |= 4;
                } else {
                    model = objectDecoder.n(pluginDescriptor, 1);
                    flags |= 2;
                }
            } else {
                provider = objectDecoder.n(pluginDescriptor, 0);
                flags |= 1;
            }
        }
        objectDecoder.A(pluginDescriptor);
        return new SidecarModelPick(flags, provider, model, label);
    }

    static {
        SidecarModelPickSerializer serializer = new SidecarModelPickSerializer();
        INSTANCE = serializer;
        b5.f0_2 pluginDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarModelPick", serializer, 3);
        pluginDescriptor.m("provider", false);
        pluginDescriptor.m("model", false);
        pluginDescriptor.m("label", false);
        descriptor = pluginDescriptor;
    }
}

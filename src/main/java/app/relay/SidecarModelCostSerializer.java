/*
 * Converts SidecarModelCost to and from a two-slot structure described by one descriptor built
 * when the class loads, with slot 0 for input and slot 1 for output. Encoding gets objectEncoder
 * from encoder.a, writes each slot through g then f, and ends with u. Decoding loops on slot
 * indices from f until -1, reads each double with v, and passes a mask of the slots seen to the
 * SidecarModelCost constructor.
 */
package app.relay;

public final class SidecarModelCostSerializer implements b5.E_2 {
    public static final SidecarModelCostSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarModelCost cost = (SidecarModelCost) value;
        D4.j_2.f(cost, "value");
        b5.f0_2 pluginDescriptor = descriptor;
        d5.D_2 objectEncoder = encoder.a(pluginDescriptor);
        // Fields still at their default are written only when the format asks for defaults.
        if (objectEncoder.v(pluginDescriptor) || Double.compare(cost.input, 0.0d) != 0) {
            objectEncoder.g(pluginDescriptor, 0);
            objectEncoder.f(cost.input);
        }
        if (objectEncoder.v(pluginDescriptor) || Double.compare(cost.output, 0.0d) != 0) {
            objectEncoder.g(pluginDescriptor, 1);
            objectEncoder.f(cost.output);
        }
        objectEncoder.u(pluginDescriptor);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b5.v_2.a, b5.v_2.a};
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
        double input = 0.0d;
        double output = 0.0d;
        // Flag value 1 marks input and 2 marks output. For example, a decoder that yields only
        // slot 1 and then -1 leaves flags at 2, and the constructor then sets input to 0.0.
        int flags = 0;
        while (loop) {
            int index = objectDecoder.f(pluginDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new X4.l_2(index);
                }
                output = objectDecoder.v(pluginDescriptor, 1);
                flags |= 2;
            } else {
                input = objectDecoder.v(pluginDescriptor, 0);
                flags |= 1;
            }
        }
        objectDecoder.A(pluginDescriptor);
        return new SidecarModelCost(flags, input, output);
    }

    static {
        SidecarModelCostSerializer serializer = new SidecarModelCostSerializer();
        INSTANCE = serializer;
        b5.f0_2 pluginDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarModelCost", serializer, 2);
        pluginDescriptor.m("input", true);
        pluginDescriptor.m("output", true);
        descriptor = pluginDescriptor;
    }
}

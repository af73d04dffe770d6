/*
 * Reads and writes a SidecarModel as three elements in the order id, name, cost, with one
 * descriptor built in the static block and passed to every call. Decoding records which elements
 * arrived as a bit mask and hands it to SidecarModel's checking constructor.
 */
package app.relay;

public final class SidecarModelSerializer implements b5.E_2 {
    public static final SidecarModelSerializer INSTANCE = new SidecarModelSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 desc = new b5.f0_2("ai.fenvivan.app.data.api.SidecarModel", INSTANCE, 3);
        desc.m("id", false);
        desc.m("name", false);
        // cost is the only element registered with true, and the only one SidecarModel lets be
        // missing.
        desc.m("cost", true);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarModel model = (SidecarModel) value;
        d5.D_2 output = encoder.a(descriptor);
        output.t(descriptor, 0, model.id);
        output.t(descriptor, 1, model.name);
        // cost is left out when it is null, unless output.v(descriptor) returns true.
        if (output.v(descriptor) || model.cost != null) {
            output.o(descriptor, 2, SidecarModelCostSerializer.INSTANCE, model.cost);
        }
        output.u(descriptor);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b5.r0_2.a, b5.r0_2.a, app.providers.ui.b6.a(SidecarModelCostSerializer.INSTANCE)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        a5.a_2 input = decoder.q(descriptor);
        String id = null;
        String name = null;
        SidecarModelCost cost = null;
        int seen = 0;
        for (int index = input.f(descriptor); index != -1; index = input.f(descriptor)) {
            if (index == 0) {
                id = input.n(descriptor, 0);
            } else if (index == 1) {
                name = input.n(descriptor, 1);
            } else if (index == 2) {
                // The cost read so far goes in as the previous value.
                cost = (SidecarModelCost) input.o(descriptor, 2, SidecarModelCostSerializer.INSTANCE, cost);
            } else {
                throw new X4.l_2(index);
            }
            // Example: id then name gives seen 1 | 2 = 3; a cost as well makes 7. An unknown index
            // has already thrown.
            seen |= 1 << index;
        }
        input.A(descriptor);
        return new SidecarModel(seen, id, name, cost);
    }
}

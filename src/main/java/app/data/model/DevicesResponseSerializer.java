/*
 * Handles the single optional key of DevicesResponse at index 0. Encoding writes it through p()
 * and decoding reads it through B(), both using childSerializers[0], and the constructor fills in
 * q4.s.J when the key was absent.
 */
package app.data.model;

import b5.f0_2;

import java.util.List;

public final class DevicesResponseSerializer implements b5.E_2 {
    public static final DevicesResponseSerializer INSTANCE = new DevicesResponseSerializer();
    public static final f0_2 descriptor;

    static {
        f0_2 desc = new f0_2("ai.fenvivan.app.data.model.DevicesResponse", INSTANCE, 1);
        desc.m("devices", true);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object o) {
        DevicesResponse value = (DevicesResponse) o;
        f0_2 desc = DevicesResponseSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        boolean writeDevices = output.v(desc);
        List devices = value.devices;
        // An empty list is the default and is skipped unless defaults are encoded.
        if (writeDevices || !D4.j_2.a(devices, q4.s.J)) {
            // Unlike the optional fields in the other serializers, the list goes through p() with
            // the unwrapped childSerializers[0] rather than a b6.a wrapper.
            output.p(desc, 0, DevicesResponse.childSerializers[0], devices);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{DevicesResponse.childSerializers[0]};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 desc = DevicesResponseSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        X4.a_2[] serializers = DevicesResponse.childSerializers;
        List list = null;
        int more = 1;
        int seen = 0;
        while (more != 0) {
            int index = input.f(desc);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 or -1 throws X4.l_2.
                    throw new X4.l_2(index);
                }
                // The previous list is passed into B(), so a repeated key sees the value already
                // read. seen is assigned 1 rather than or-ed, because only one bit exists.
                list = (List) input.B(desc, 0, serializers[0], list);
                seen = 1;
                continue;
            }
            more = 0;
        }
        input.A(desc);
        return new DevicesResponse(seen, list);
    }
}

/*
 * Reads and writes SidecarProviderList using the child serializers that the list class builds:
 * index 0 for all, 1 for connected and 2 for the map, named default. d collects the values and a
 * presence mask, and the masked constructor substitutes empty collections for unset bits. a leaves
 * out any collection equal to the shared empty list or map unless output.v returns true.
 */
package app.relay;

import java.util.List;
import java.util.Map;

public final class SidecarProviderListSerializer implements b5.E_2 {
    public static final SidecarProviderListSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    static {
        SidecarProviderListSerializer sidecarProviderListSerializer = new SidecarProviderListSerializer();
        INSTANCE = sidecarProviderListSerializer;
        // All three fields are registered with m(..., true), and the constructor requires no bit.
        // So input with none of them gives an object whose three collections are empty.
        b5.f0_2 desc = new b5.f0_2("ai.fenvivan.app.data.api.SidecarProviderList", sidecarProviderListSerializer, 3);
        desc.m("all", true);
        desc.m("connected", true);
        desc.m("default", true);
        descriptor = desc;
    }

    @Override
    public X4.a_2[] b() {
        X4.a_2[] serializers;
        serializers = SidecarProviderList.childSerializers;
        // Copies the three entries into a new array, so a caller that changes the returned array
        // does not change the shared childSerializers.
        return new X4.a_2[]{serializers[0], serializers[1], serializers[2]};
    }

    @Override
    public Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public Object d(a5.b_2 decoder) {
        X4.a_2[] serializers;
        List list;
        List list2;
        Map map;
        int i;
        b5.f0_2 descriptor2 = descriptor;
        a5.a_2 input = decoder.q(descriptor2);
        serializers = SidecarProviderList.childSerializers;
        List list3 = null;
        Map map2 = null;
        boolean reading = true;
        int i2 = 0;
        List list4 = null;
        while (reading) {
            // Each collection is read with input.B and its childSerializers entry, passing in the
            // value read so far. Index 2 sets bit 4 through the temporary i before storing it back
            // into i2. -1 ends the loop, and other indexes throw X4.l_2.
            int i3 = input.f(descriptor2);
            if (i3 != -1) {
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 == 2) {
                            i = i2 | 4;
                            map2 = (Map) input.B(descriptor2, 2, serializers[2], map2);
                            i2 = i;
                        } else {
                            throw new X4.l_2(i3);
                        }
                    } else {
                        list4 = (List) input.B(descriptor2, 1, serializers[1], list4);
                        i2 |= 2;
                    }
                } else {
                    list3 = (List) input.B(descriptor2, 0, serializers[0], list3);
                    i2 |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.A(descriptor2);
        list = list3;
        list2 = list4;
        map = map2;
        // Unset bits leave list3, list4 or map2 null, and the constructor replaces those with
        // empty collections.
        return new SidecarProviderList(i2, list, list2, map);
    }

    @Override
    public void a(d5.D_2 encoder, Object obj) {
        X4.a_2[] serializers;
        SidecarProviderList value = (SidecarProviderList) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 descriptor2 = descriptor;
        d5.D_2 output = encoder.a(descriptor2);
        boolean v = output.v(descriptor2);
        q4.s emptyList = q4.s.J;
        serializers = SidecarProviderList.childSerializers;
        // v is taken once, before the first check, while the checks for connected and defaults
        // call output.v(descriptor2) again. A collection is skipped when v is false and D4.j_2.a
        // reports it equal to the empty default.
        if (v || !D4.j_2.a(value.all, emptyList)) {
            output.p(descriptor2, 0, serializers[0], value.all);
        }
        if (output.v(descriptor2) || !D4.j_2.a(value.connected, emptyList)) {
            output.p(descriptor2, 1, serializers[1], value.connected);
        }
        if (output.v(descriptor2) || !D4.j_2.a(value.defaults, q4.t_2.J)) {
            output.p(descriptor2, 2, serializers[2], value.defaults);
        }
        output.u(descriptor2);
    }
}

/*
 * Serializer for SidecarTask built on one static descriptor listing seven elements, with id
 * required and the rest optional. Decoding takes elements in whatever order the decoder reports,
 * records each index seen as a bit and hands that mask to SidecarTask's constructor to fill
 * defaults. Encoding always writes id and writes any other field only when it differs from that
 * same default or when the encoder's v call returns true.
 */
package app.relay;

import kotlin.jvm.internal.Intrinsics;

public final class SidecarTaskSerializer implements b5.E_2 {
    public static final SidecarTaskSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    static {
        SidecarTaskSerializer sidecarTaskSerializer = new SidecarTaskSerializer();
        INSTANCE = sidecarTaskSerializer;
        // The element count 7 and the order of the m calls fix each element's index, which d, a, b
        // and SidecarTask's mask bits all rely on.
        b5.f0_2 pluginGeneratedSerialDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarTask", sidecarTaskSerializer, 7);
        // The second argument marks whether the element is optional; only id is passed false.
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("title", true);
        pluginGeneratedSerialDescriptor.m("directory", true);
        pluginGeneratedSerialDescriptor.m("state", true);
        pluginGeneratedSerialDescriptor.m("detail", true);
        pluginGeneratedSerialDescriptor.m("started", true);
        pluginGeneratedSerialDescriptor.m("updated", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Element serializers, in descriptor order.
    @Override
    public final X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        // Directory and detail serializers are wrapped by h3.b6.a, matching the two fields decoded
        // with o and allowed to hold null.
        return new X4.a_2[]{stringSerializer, stringSerializer, h3.b6.a(stringSerializer), stringSerializer, h3.b6.a(stringSerializer), b5.Q_2.a, b5.Q_2.a};
    }

    // Deserializes a SidecarTask, tracking which elements were present.
    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 descriptor2 = descriptor;
        a5.a_2 compositeDecoder = decoder.q(descriptor2);
        String id = null;
        String title = null;
        String directory = null;
        String state = null;
        String detail = null;
        long started = 0L;
        long updated = 0L;
        int seen = 0;
        int reading = 1;
        // The loop ends when the decoder returns index -1; any index outside 0 to 6 throws X4.l_2
        // carrying that index.
        while (reading != 0) {
            int index = compositeDecoder.f(descriptor2);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = compositeDecoder.n(descriptor2, 0);
                    // Each bit is 1 shifted by the element index; for example index 3 (state) sets
                    // 8.
                    seen |= 1;
                    break;
                case 1:
                    title = compositeDecoder.n(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    directory = (String) compositeDecoder.o(descriptor2, 2, b5.r0_2.a, directory);
                    seen |= 4;
                    break;
                case 3:
                    state = compositeDecoder.n(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    detail = (String) compositeDecoder.o(descriptor2, 4, b5.r0_2.a, detail);
                    seen |= 16;
                    break;
                case 5:
                    started = compositeDecoder.r(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    updated = compositeDecoder.r(descriptor2, 6);
                    seen |= 64;
                    break;
                default:
                    throw new X4.l_2(index);
            }
        }
        // The structure is closed before SidecarTask is built, so a missing id is only reported by
        // the constructor afterwards.
        compositeDecoder.A(descriptor2);
        return new SidecarTask(seen, id, title, directory, state, detail, started, updated);
    }

    // Serializes a SidecarTask, skipping elements that hold their defaults.
    @Override
    public final void a(d5.D_2 encoder, Object obj) {
        SidecarTask sidecarTask = (SidecarTask) obj;
        Intrinsics.checkNotNullParameter(sidecarTask, "value");
        b5.f0_2 descriptor2 = descriptor;
        d5.D_2 encoderBeginStructure = encoder.a(descriptor2);
        encoderBeginStructure.t(descriptor2, 0, sidecarTask.id);
        // Each default compared here must match the constructor's; for example a task with state
        // "running" and started 0 omits both, and decoding restores the same values.
        if (encoderBeginStructure.v(descriptor2) || !Intrinsics.areEqual(sidecarTask.title, "")) {
            encoderBeginStructure.t(descriptor2, 1, sidecarTask.title);
        }
        if (encoderBeginStructure.v(descriptor2) || sidecarTask.directory != null) {
            encoderBeginStructure.o(descriptor2, 2, b5.r0_2.a, sidecarTask.directory);
        }
        if (encoderBeginStructure.v(descriptor2) || !Intrinsics.areEqual(sidecarTask.state, "running")) {
            encoderBeginStructure.t(descriptor2, 3, sidecarTask.state);
        }
        if (encoderBeginStructure.v(descriptor2) || sidecarTask.detail != null) {
            encoderBeginStructure.o(descriptor2, 4, b5.r0_2.a, sidecarTask.detail);
        }
        if (encoderBeginStructure.v(descriptor2) || sidecarTask.started != 0) {
            encoderBeginStructure.m(descriptor2, 5, sidecarTask.started);
        }
        if (encoderBeginStructure.v(descriptor2) || sidecarTask.updated != 0) {
            encoderBeginStructure.m(descriptor2, 6, sidecarTask.updated);
        }
        // u closes the structure opened by encoder.a.
        encoderBeginStructure.u(descriptor2);
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }
}

/*
 * Serializer for SidecarTasks, whose descriptor has two optional list elements, running and
 * completed, both handled by serializers taken from SidecarTasks.$childSerializers. Decoding marks
 * each list it reads in a presence mask and passes the mask with the lists to SidecarTasks'
 * constructor. Encoding omits a list that equals an empty list unless the encoder's v call returns
 * true.
 */
package app.relay;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SidecarTasksSerializer implements b5.E_2 {
    public static final SidecarTasksSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    static {
        SidecarTasksSerializer sidecarTasksSerializer = new SidecarTasksSerializer();
        INSTANCE = sidecarTasksSerializer;
        b5.f0_2 pluginGeneratedSerialDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarTasks", sidecarTasksSerializer, 2);
        pluginGeneratedSerialDescriptor.m("running", true);
        pluginGeneratedSerialDescriptor.m("completed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Element serializers, in descriptor order.
    @Override
    public final X4.a_2[] b() {
        // Index 0 serves running and index 1 completed, the same order as the descriptor's m
        // calls.
        X4.a_2[] childSerializers = SidecarTasks.$childSerializers;
        return new X4.a_2[]{childSerializers[0], childSerializers[1]};
    }

    // Deserializes SidecarTasks, tracking which elements were present.
    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 descriptor2 = descriptor;
        a5.a_2 compositeDecoder = decoder.q(descriptor2);
        X4.a_2[] childSerializers = SidecarTasks.$childSerializers;
        List running = null;
        int reading = 1;
        int seen = 0;
        List completed = null;
        while (reading != 0) {
            int index = compositeDecoder.f(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // B receives the previously decoded value as its last argument, which is null the
                // first time.
                running = (List) compositeDecoder.B(descriptor2, 0, childSerializers[0], running);
                // Bit 1 records running and bit 2 completed; input holding only completed gives
                // seen 2, and running stays null for the constructor to resolve.
                seen |= 1;
            } else {
                // Any index other than -1, 0 or 1 throws X4.l_2.
                if (index != 1) {
                    throw new X4.l_2(index);
                }
                completed = (List) compositeDecoder.B(descriptor2, 1, childSerializers[1], completed);
                seen |= 2;
            }
        }
        compositeDecoder.A(descriptor2);
        return new SidecarTasks(seen, running, completed);
    }

    // Serializes SidecarTasks, skipping lists that are empty.
    @Override
    public final void a(d5.D_2 encoder, Object obj) {
        SidecarTasks sidecarTasks = (SidecarTasks) obj;
        Intrinsics.checkNotNullParameter(sidecarTasks, "value");
        b5.f0_2 descriptor2 = descriptor;
        d5.D_2 encoderBeginStructure = encoder.a(descriptor2);
        boolean encodeRunning = encoderBeginStructure.v(descriptor2);
        EmptyList emptyList = EmptyList.INSTANCE;
        X4.a_2[] childSerializers = SidecarTasks.$childSerializers;
        List running = sidecarTasks.running;
        // areEqual relies on List equality, so any empty list, not only EmptyList itself, equals
        // emptyList and is skipped.
        if (encodeRunning || !Intrinsics.areEqual(running, emptyList)) {
            encoderBeginStructure.p(descriptor2, 0, childSerializers[0], running);
        }
        // v is queried again before each element rather than reused from the first call.
        boolean encodeCompleted = encoderBeginStructure.v(descriptor2);
        List completed = sidecarTasks.completed;
        if (encodeCompleted || !Intrinsics.areEqual(completed, emptyList)) {
            encoderBeginStructure.p(descriptor2, 1, childSerializers[1], completed);
        }
        encoderBeginStructure.u(descriptor2);
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }
}

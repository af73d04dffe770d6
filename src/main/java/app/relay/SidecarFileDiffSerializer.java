/*
 * Converts SidecarFileDiff to and from a four-field descriptor, with file, additions, deletions
 * and status at indexes 0 to 3. d gathers the values and a bit mask and hands both to the masked
 * constructor, which requires that file was seen. a writes file every time, and writes each
 * optional field only when it differs from its default or output.v returns true.
 */
package app.relay;

import app.providers.ui.b6;

public final class SidecarFileDiffSerializer implements b5.E_2 {
    public static final SidecarFileDiffSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    static {
        SidecarFileDiffSerializer sidecarFileDiffSerializer = new SidecarFileDiffSerializer();
        INSTANCE = sidecarFileDiffSerializer;
        // m is called with false only for file, the one field whose bit the constructor requires.
        // The count 4 matches the four m calls.
        b5.f0_2 desc = new b5.f0_2("ai.fenvivan.app.data.api.SidecarFileDiff", sidecarFileDiffSerializer, 4);
        desc.m("file", false);
        desc.m("additions", true);
        desc.m("deletions", true);
        desc.m("status", true);
        descriptor = desc;
    }

    @Override
    public X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        b5.L_2 intSerializer = b5.L_2.a;
        // The entries follow descriptor order. Only status is wrapped with b6.a, since the two
        // counts are plain ints that cannot be null.
        return new X4.a_2[]{stringSerializer, intSerializer, intSerializer, b6.a(stringSerializer)};
    }

    @Override
    public Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public Object d(a5.b_2 decoder) {
        b5.f0_2 descriptor2 = descriptor;
        a5.a_2 input = decoder.q(descriptor2);
        int i = 0;
        String str = null;
        String str2 = null;
        int i2 = 0;
        int i3 = 0;
        boolean reading = true;
        while (reading) {
            // Each index sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets 8. -1 stops the
            // loop and any other index throws X4.l_2. Counts that are never seen stay 0, the same
            // default the constructor uses.
            int i4 = input.f(descriptor2);
            if (i4 != -1) {
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 == 3) {
                                str2 = (String) input.o(descriptor2, 3, b5.r0_2.a, str2);
                                i |= 8;
                            } else {
                                throw new X4.l_2(i4);
                            }
                        } else {
                            i3 = input.s(descriptor2, 2);
                            i |= 4;
                        }
                    } else {
                        i2 = input.s(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    str = input.n(descriptor2, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.A(descriptor2);
        // The arguments go in the order mask, file, additions, deletions, status, matching the
        // constructor. i2 and i3 hold the two counts.
        return new SidecarFileDiff(i, str, i2, i3, str2);
    }

    @Override
    public void a(d5.D_2 encoder, Object obj) {
        SidecarFileDiff value = (SidecarFileDiff) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 descriptor2 = descriptor;
        d5.D_2 output = encoder.a(descriptor2);
        output.t(descriptor2, 0, value.file);
        // A count of 0 is skipped unless output.v(descriptor2) returns true. When a count is
        // written, output.g is called with its index before output.k gets the value, and deletions
        // at index 2 uses the same pair.
        if (output.v(descriptor2) || value.additions != 0) {
            output.g(descriptor2, 1);
            output.k(value.additions);
        }
        if (output.v(descriptor2) || value.deletions != 0) {
            output.g(descriptor2, 2);
            output.k(value.deletions);
        }
        if (output.v(descriptor2) || value.status != null) {
            output.o(descriptor2, 3, b5.r0_2.a, value.status);
        }
        output.u(descriptor2);
    }
}

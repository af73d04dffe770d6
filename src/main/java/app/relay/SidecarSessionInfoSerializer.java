/*
 * Translates SidecarSessionInfo to and from a five-field descriptor that names the timestamps
 * created_at and updated_at. d loops over the indexes from input.f, keeping each value and setting
 * its bit, then passes the mask to the masked constructor, which requires id. a writes id every
 * time, and writes each nullable field only when it is non-null or output.v(descriptor2) is true.
 */
package app.relay;

import app.providers.ui.b6;

public final class SidecarSessionInfoSerializer implements b5.E_2 {
    public static final SidecarSessionInfoSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    static {
        SidecarSessionInfoSerializer sidecarSessionInfoSerializer = new SidecarSessionInfoSerializer();
        INSTANCE = sidecarSessionInfoSerializer;
        // The field count of 5 matches the five m calls. Only id is registered with false, since
        // it is the field whose bit the constructor requires.
        b5.f0_2 desc = new b5.f0_2("ai.fenvivan.app.data.api.SidecarSessionInfo", sidecarSessionInfoSerializer, 5);
        desc.m("id", false);
        desc.m("title", true);
        desc.m("directory", true);
        desc.m("created_at", true);
        desc.m("updated_at", true);
        descriptor = desc;
    }

    @Override
    public X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        b5.Q_2 longSerializer = b5.Q_2.a;
        // The order follows the descriptor: a plain string for id, then b6.a around the string
        // serializer for title and directory, and b6.a around b5.Q_2.a for the two timestamps.
        return new X4.a_2[]{stringSerializer, b6.a(stringSerializer), b6.a(stringSerializer), b6.a(longSerializer), b6.a(longSerializer)};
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
        String str3 = null;
        Long l = null;
        Long l2 = null;
        boolean reading = true;
        while (reading) {
            // Each index sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4 sets 16.
            // -1 ends the loop and any other index throws X4.l_2. id is read with input.n, and the
            // others with input.o.
            int i2 = input.f(descriptor2);
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 == 4) {
                                    l2 = (Long) input.o(descriptor2, 4, b5.Q_2.a, l2);
                                    i |= 16;
                                } else {
                                    throw new X4.l_2(i2);
                                }
                            } else {
                                l = (Long) input.o(descriptor2, 3, b5.Q_2.a, l);
                                i |= 8;
                            }
                        } else {
                            str3 = (String) input.o(descriptor2, 2, b5.r0_2.a, str3);
                            i |= 4;
                        }
                    } else {
                        str = (String) input.o(descriptor2, 1, b5.r0_2.a, str);
                        i |= 2;
                    }
                } else {
                    // The id is stored in str2 while title is in str. That is why the constructor
                    // call below passes str2 before str, keeping the order id, title, directory.
                    str2 = input.n(descriptor2, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.A(descriptor2);
        return new SidecarSessionInfo(i, str2, str, str3, l, l2);
    }

    @Override
    public void a(d5.D_2 encoder, Object obj) {
        SidecarSessionInfo value = (SidecarSessionInfo) obj;
        D4.j_2.f(value, "value");
        b5.f0_2 descriptor2 = descriptor;
        d5.D_2 output = encoder.a(descriptor2);
        output.t(descriptor2, 0, value.sessionId);
        // Each of the four optional fields is written only when it is non-null or
        // output.v(descriptor2) returns true, so null fields are otherwise left out.
        if (output.v(descriptor2) || value.title != null) {
            output.o(descriptor2, 1, b5.r0_2.a, value.title);
        }
        if (output.v(descriptor2) || value.directory != null) {
            output.o(descriptor2, 2, b5.r0_2.a, value.directory);
        }
        if (output.v(descriptor2) || value.createdAt != null) {
            output.o(descriptor2, 3, b5.Q_2.a, value.createdAt);
        }
        if (output.v(descriptor2) || value.updatedAt != null) {
            output.o(descriptor2, 4, b5.Q_2.a, value.updatedAt);
        }
        output.u(descriptor2);
    }
}

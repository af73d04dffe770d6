/*
 * Converts SidecarOAuthStart to and from a three-slot structure over one descriptor built at class
 * load, with slots 0, 1 and 2 for url, method and instructions. url is always written. method and
 * instructions are written only if objectEncoder.v returns true or they differ from "code" and the
 * empty string, which are the same defaults the constructor applies to slots absent on decoding.
 */
package app.relay;

public final class SidecarOAuthStartSerializer implements b5.E_2 {
    public static final SidecarOAuthStartSerializer INSTANCE;
    public static final b5.f0_2 descriptor;

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarOAuthStart start = (SidecarOAuthStart) value;
        D4.j_2.f(start, "value");
        b5.f0_2 pluginDescriptor = descriptor;
        d5.D_2 objectEncoder = encoder.a(pluginDescriptor);
        objectEncoder.t(pluginDescriptor, 0, start.url);
        // Fields still at their default are written only when the format asks for defaults.
        if (objectEncoder.v(pluginDescriptor) || !D4.j_2.a(start.method, "code")) {
            objectEncoder.t(pluginDescriptor, 1, start.method);
        }
        if (objectEncoder.v(pluginDescriptor) || !D4.j_2.a(start.instructions, "")) {
            objectEncoder.t(pluginDescriptor, 2, start.instructions);
        }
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
        String url = null;
        String instructions = null;
        String method = null;
        // Values 1, 2 and 4 mark url, method and instructions. For example, input with only url
        // leaves flags at 1, which passes the constructor's check and takes both defaults.
        int flags = 0;
        boolean loop = true;
        while (loop) {
            int index = objectDecoder.f(pluginDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index != 0) {
                if (index == 1) {
                    method = objectDecoder.n(pluginDescriptor, 1);
                    flags |= 2;
                } else {
                    if (index != 2) {
                        // An index outside -1 to 2 ends decoding with an X4.l_2 carrying that
                        // index.
                        throw new X4.l_2(index);
                    }
                    instructions = objectDecoder.n(pluginDescriptor, 2);
                    flags |= 4;
                }
            } else {
                url = objectDecoder.n(pluginDescriptor, 0);
                flags |= 1;
            }
        }
        objectDecoder.A(pluginDescriptor);
        return new SidecarOAuthStart(flags, url, method, instructions);
    }

    static {
        SidecarOAuthStartSerializer serializer = new SidecarOAuthStartSerializer();
        INSTANCE = serializer;
        b5.f0_2 pluginDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarOAuthStart", serializer, 3);
        pluginDescriptor.m("url", false);
        pluginDescriptor.m("method", true);
        pluginDescriptor.m("instructions", true);
        descriptor = pluginDescriptor;
    }
}

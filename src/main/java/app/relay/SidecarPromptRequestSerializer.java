/*
 * Writes and reads SidecarPromptRequest as parts, directory, model and agent at indexes 0 to 3, in
 * the order the static block registers them. Parts is registered with false, and a(), b() and d()
 * all handle it through slot 0 of SidecarPromptRequest.childSerializers. The other three are
 * written only when not null or when output.v(desc) returns true, and model goes through
 * SidecarModelRefSerializer. d() gathers the fields into a bit mask and leaves the check that
 * parts arrived to the mask-first constructor.
 */
package app.relay;

import app.providers.ui.b6;

import java.util.List;

public final class SidecarPromptRequestSerializer implements b5.E_2 {
    public static final SidecarPromptRequestSerializer INSTANCE = new SidecarPromptRequestSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 generatedDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarPromptRequest", INSTANCE, 4);
        generatedDescriptor.m("parts", false);
        generatedDescriptor.m("directory", true);
        generatedDescriptor.m("model", true);
        generatedDescriptor.m("agent", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarPromptRequest sidecarPromptRequest = (SidecarPromptRequest) value;
        D4.j_2.f(sidecarPromptRequest, "value");
        b5.f0_2 desc = SidecarPromptRequestSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        // Parts is written with p rather than o and with no null or default check, unlike the
        // three fields after it.
        output.p(desc, 0, SidecarPromptRequest.childSerializers[0], sidecarPromptRequest.parts);
        boolean encodeDirectory = output.v(desc);
        String directory = sidecarPromptRequest.directory;
        if (encodeDirectory || directory != null) {
            output.o(desc, 1, b5.r0_2.a, directory);
        }
        boolean encodeModel = output.v(desc);
        SidecarModelRef sidecarModelRef = sidecarPromptRequest.model;
        if (encodeModel || sidecarModelRef != null) {
            output.o(desc, 2, SidecarModelRefSerializer.INSTANCE, sidecarModelRef);
        }
        boolean encodeAgent = output.v(desc);
        String agent = sidecarPromptRequest.agent;
        if (encodeAgent || agent != null) {
            output.o(desc, 3, b5.r0_2.a, agent);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        X4.a_2 partsSerializer = SidecarPromptRequest.childSerializers[0];
        b5.r0_2 stringSerializer = b5.r0_2.a;
        return new X4.a_2[]{partsSerializer, b6.a(stringSerializer), b6.a(SidecarModelRefSerializer.INSTANCE), b6.a(stringSerializer)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = SidecarPromptRequestSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        X4.a_2[] childSerializers = SidecarPromptRequest.childSerializers;
        // Bits 1, 2, 4 and 8 match indexes 0 to 3; a body without parts ends with an even mask,
        // which fails the constructor's required-field check.
        int mask = 0;
        List parts = null;
        String directory = null;
        SidecarModelRef sidecarModelRef = null;
        String agent = null;
        boolean reading = true;
        while (reading) {
            int index = input.f(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Parts is read with B, the counterpart of p in a(), and the list read so far
                    // is passed in.
                    parts = (List) input.B(desc, 0, childSerializers[0], parts);
                    mask |= 1;
                    break;
                case 1:
                    directory = (String) input.o(desc, 1, b5.r0_2.a, directory);
                    mask |= 2;
                    break;
                case 2:
                    sidecarModelRef = (SidecarModelRef) input.o(desc, 2, SidecarModelRefSerializer.INSTANCE, sidecarModelRef);
                    mask |= 4;
                    break;
                case 3:
                    agent = (String) input.o(desc, 3, b5.r0_2.a, agent);
                    mask |= 8;
                    break;
                default:
                    throw new X4.l_2(index);
            }
        }
        input.A(desc);
        return new SidecarPromptRequest(mask, parts, directory, sidecarModelRef, agent);
    }
}

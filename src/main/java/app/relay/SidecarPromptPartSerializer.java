/*
 * Writes and reads SidecarPromptPart as five fields, type, text, mime, filename and url, at
 * indexes 0 to 4 in the order the static block registers them. Every field is registered with
 * true. a() writes a field only when output.v(desc) returns true or the value differs from its
 * default, which is "text" for type and null for the others. d() reads fields in any order until
 * index -1 and sets one mask bit per field seen. It then passes the mask and the values to the
 * mask-first constructor, which fills in defaults for fields that were not seen.
 */
package app.relay;

import app.providers.ui.b6;

public final class SidecarPromptPartSerializer implements b5.E_2 {
    public static final SidecarPromptPartSerializer INSTANCE = new SidecarPromptPartSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 generatedDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.SidecarPromptPart", INSTANCE, 5);
        generatedDescriptor.m("type", true);
        generatedDescriptor.m("text", true);
        generatedDescriptor.m("mime", true);
        generatedDescriptor.m("filename", true);
        generatedDescriptor.m("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        SidecarPromptPart sidecarPromptPart = (SidecarPromptPart) value;
        D4.j_2.f(sidecarPromptPart, "value");
        b5.f0_2 desc = SidecarPromptPartSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        boolean encodeType = output.v(desc);
        String type = sidecarPromptPart.type;
        // "text" is the default type and is skipped unless defaults are encoded
        if (encodeType || !D4.j_2.a(type, "text")) {
            output.t(desc, 0, type);
        }
        boolean encodeText = output.v(desc);
        String text = sidecarPromptPart.text;
        // Text, mime, filename and url follow one rule: a null value is dropped unless
        // output.v(desc) returns true.
        if (encodeText || text != null) {
            output.o(desc, 1, b5.r0_2.a, text);
        }
        boolean encodeMime = output.v(desc);
        String mime = sidecarPromptPart.mime;
        if (encodeMime || mime != null) {
            output.o(desc, 2, b5.r0_2.a, mime);
        }
        boolean encodeFilename = output.v(desc);
        String filename = sidecarPromptPart.filename;
        if (encodeFilename || filename != null) {
            output.o(desc, 3, b5.r0_2.a, filename);
        }
        boolean encodeUrl = output.v(desc);
        String url = sidecarPromptPart.url;
        if (encodeUrl || url != null) {
            output.o(desc, 4, b5.r0_2.a, url);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        return new X4.a_2[]{stringSerializer, b6.a(stringSerializer), b6.a(stringSerializer), b6.a(stringSerializer), b6.a(stringSerializer)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = SidecarPromptPartSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        // Bits 1, 2, 4, 8 and 16 match indexes 0 to 4; a part holding only a url decodes with mask
        // 16, so type becomes "text".
        int mask = 0;
        String type = null;
        String text = null;
        String mime = null;
        String filename = null;
        String url = null;
        boolean reading = true;
        while (reading) {
            int index = input.f(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Type is read with n and the others with o, matching b(), where only type is
                    // not wrapped by b6.a.
                    type = input.n(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    text = (String) input.o(desc, 1, b5.r0_2.a, text);
                    mask |= 2;
                    break;
                case 2:
                    mime = (String) input.o(desc, 2, b5.r0_2.a, mime);
                    mask |= 4;
                    break;
                case 3:
                    filename = (String) input.o(desc, 3, b5.r0_2.a, filename);
                    mask |= 8;
                    break;
                case 4:
                    url = (String) input.o(desc, 4, b5.r0_2.a, url);
                    mask |= 16;
                    break;
                default:
                    // Any index other than -1 or 0 to 4 throws X4.l_2 with that index.
                    throw new X4.l_2(index);
            }
        }
        input.A(desc);
        return new SidecarPromptPart(mask, type, text, mime, filename, url);
    }
}

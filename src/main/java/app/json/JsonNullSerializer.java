package app.json;

import app.providers.ui.G6;
import app.providers.ui.r6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE;
    public static final Z4.h_2 descriptor$delegate;

    static {
        JsonNullSerializer serializer = new JsonNullSerializer();
        INSTANCE = serializer;
        descriptor$delegate = r6.b("kotlinx.serialization.json.JsonNull", Z4.j_2.c, new SerialDescriptor[0], Z4.i_2.K);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        G6.b(decoder);
        // A non-null mark means the input holds a real value, which is rejected because only the
        // null literal is accepted.
        if (decoder.decodeNotNullMark()) {
            throw new d5.m_2("Expected 'null' literal");
        }
        // Every successful decode returns the one shared instance, never a new object.
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        G6.a(encoder);
        // The value itself is ignored; only a null literal is ever written.
        encoder.encodeNull();
    }
}

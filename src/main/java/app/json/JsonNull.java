package app.json;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();
    public static final Object serializerLazy$delegate;

    static {
        // PUBLICATION lets racing first callers each build a serializer, but every caller then
        // sees only the first one stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy$delegate = LazyKt.lazy(mode, SerializerFactories.JSON_NULL);
    }

    @Override
    public final String asText() {
        return "null";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}

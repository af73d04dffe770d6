// Stands for kotlinx.serialization.json.Json (sealed there): holds the real one; b = decodeFromString, plus Json's own names.
package c5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class d_2 {
    public final Json json;

    public d_2(Json json) { this.json = json; }

    public final <T> T b(DeserializationStrategy<T> deserializer, String string) { return json.decodeFromString(deserializer, string); }

    /** parseToJsonElement, as the c5.n_2 spelling. */
    public final n_2 d(String string) { return n_2.of(json.parseToJsonElement(string)); }

    public final <T> T decodeFromString(DeserializationStrategy<T> deserializer, String string) { return json.decodeFromString(deserializer, string); }

    public final <T> String encodeToString(SerializationStrategy<T> serializer, T value) { return json.encodeToString(serializer, value); }

    public final <T> T decodeFromJsonElement(DeserializationStrategy<T> deserializer, JsonElement element) { return json.decodeFromJsonElement(deserializer, element); }

    public final JsonElement parseToJsonElement(String string) { return json.parseToJsonElement(string); }
}

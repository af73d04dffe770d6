// Stands for kotlinx.serialization.json.JsonObject (final there) under its R8 name: built from a map whose values
// may be real elements or their c5.n_2 spellings; prints as the real object.
package app.json;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class A_2 extends c5.n_2 {
    public A_2(JsonObject real) { super(real); }

    public A_2(Map<String, ?> content) { super(new JsonObject(unwrap(content))); }

    private static Map<String, JsonElement> unwrap(Map<String, ?> content) {
        Map<String, JsonElement> out = new LinkedHashMap<>();
        content.forEach((key, value) -> out.put(key, value instanceof c5.n_2 ? ((c5.n_2) value).real : (JsonElement) value));
        return out;
    }
}

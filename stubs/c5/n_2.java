// Stands for kotlinx.serialization.json.JsonElement (sealed there): holds the real element and prints as it;
// of() gives the JsonObject / JsonPrimitive spellings (app.json.A_2 / app.json.F_2) their own classes.
package c5;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class n_2 {
    public final JsonElement real;

    public n_2(JsonElement real) { this.real = real; }

    public static n_2 of(JsonElement element) {
        if (element instanceof JsonObject) return new app.json.A_2((JsonObject) element);
        if (element instanceof JsonPrimitive) return new app.json.F_2((JsonPrimitive) element);
        return new n_2(element);
    }

    @Override public boolean equals(Object other) { return other instanceof n_2 && real.equals(((n_2) other).real); }

    @Override public int hashCode() { return real.hashCode(); }

    @Override public String toString() { return real.toString(); }
}

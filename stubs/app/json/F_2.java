// Stands for kotlinx.serialization.json.JsonPrimitive (sealed there) under its R8 name.
package app.json;

import kotlinx.serialization.json.JsonPrimitive;

public final class F_2 extends c5.n_2 {
    public F_2(JsonPrimitive real) { super(real); }
}

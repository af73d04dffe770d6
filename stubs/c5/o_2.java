// Stands for kotlinx.serialization.json.JsonElementKt (R8 name): c = JsonPrimitive(String).
package c5;

import kotlinx.serialization.json.JsonElementKt;

public final class o_2 {
    private o_2() {}

    public static app.json.F_2 c(String value) { return new app.json.F_2(JsonElementKt.JsonPrimitive(value)); }
}

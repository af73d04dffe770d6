// Stands for kotlinx.serialization.json.JsonKt; a = Json(builderAction), the Json {} builder.
package app.providers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class H6 {
    private H6() {}

    public static c5.t_2 a(Function1<? super JsonBuilder, Unit> builderAction) { return new c5.t_2(JsonKt.Json(Json.Default, builderAction)); }
}

// Stands for io.ktor.serialization.kotlinx.json.JsonSupportKt; a = json(json).
package d4;

import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;

public final class d_2 {
    private d_2() {}

    public static void a(R3.b_2 config, Json json) { JsonSupportKt.json(config.real, json, ContentType.Application.INSTANCE.getJson()); }

    public static void a(R3.b_2 config, c5.d_2 json) { a(config, json.json); }
}

// Stands for kotlinx.serialization.json.JsonBuilder (final there) under its R8 name: the settings the Json {}
// blocks set (c = ignoreUnknownKeys, d = isLenient, h = coerceInputValues), read from and written back to a real
// builder by run().
package c5;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class i_2 {
    public boolean c;
    public boolean d;
    public boolean h;

    /** Runs a block written against this spelling on a real builder. */
    public static void run(JsonBuilder builder, Function1<Object, ?> block) {
        i_2 spelling = new i_2();
        spelling.c = builder.getIgnoreUnknownKeys();
        spelling.d = builder.isLenient();
        spelling.h = builder.getCoerceInputValues();
        block.invoke(spelling);
        builder.setIgnoreUnknownKeys(spelling.c);
        builder.setLenient(spelling.d);
        builder.setCoerceInputValues(spelling.h);
    }
}

// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt; a = .nullable.
package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class b6 {
    private b6() {}

    public static X4.a_2 a(KSerializer serializer) { return X4.a_2.of(BuiltinSerializersKt.getNullable(serializer)); }
}

// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under an invented name.
package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClasses {
    private KClasses() {}

    public static KClass of(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}

// Stands for kotlinx.serialization.internal.PluginExceptionsKt; i = throwMissingFieldException.
package b5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class d0_2 {
    private d0_2() {}

    public static void i(int seen, int goldenMask, SerialDescriptor descriptor) { PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor); }
}

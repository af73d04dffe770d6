// Stands for kotlinx.serialization.internal.StringSerializer (a = INSTANCE).
package b5;

import kotlinx.serialization.internal.StringSerializer;

public final class r0_2 extends X4.a_2.Of<String> {
    public static final r0_2 a = new r0_2();

    private r0_2() { super(StringSerializer.INSTANCE); }
}

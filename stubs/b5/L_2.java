// Stands for kotlinx.serialization.internal.IntSerializer (a = INSTANCE).
package b5;

import kotlinx.serialization.internal.IntSerializer;

public final class L_2 extends X4.a_2.Of<Integer> {
    public static final L_2 a = new L_2();

    private L_2() { super(IntSerializer.INSTANCE); }
}

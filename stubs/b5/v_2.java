// Stands for kotlinx.serialization.internal.DoubleSerializer (a = INSTANCE).
package b5;

import kotlinx.serialization.internal.DoubleSerializer;

public final class v_2 extends X4.a_2.Of<Double> {
    public static final v_2 a = new v_2();

    private v_2() { super(DoubleSerializer.INSTANCE); }
}

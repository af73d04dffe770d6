// Stands for kotlinx.serialization.internal.LongSerializer (a = INSTANCE).
package b5;

import kotlinx.serialization.internal.LongSerializer;

public final class Q_2 extends X4.a_2.Of<Long> {
    public static final Q_2 a = new Q_2();

    private Q_2() { super(LongSerializer.INSTANCE); }
}

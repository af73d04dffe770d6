// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl: a function object of every arity
// (C4.a_2 … C4.h_2, so kotlin Function0 … Function5) that calls the wrapped block with the same arguments.
package L0;

import kotlin.jvm.functions.*;

public final class b_2 implements C4.a_2, C4.c_2, C4.e_2, C4.f_2, C4.g_2, C4.h_2 {
    public final Object block;

    /**
     * tracked and key are ignored here, while ComposableLambdaImpl uses them to key its restart
     * group and to track recomposition scopes.
     */
    public b_2(Object block, boolean tracked, int key) {
        this.block = block;
    }

    @Override public Object b() { return ((Function0<?>) block).invoke(); }
    @Override public Object k(Object a) { return ((Function1<Object, ?>) block).invoke(a); }
    @Override public Object i(Object a, Object b) { return ((Function2<Object, Object, ?>) block).invoke(a, b); }
    @Override public Object h(Object a, Object b, Object c) { return ((Function3<Object, Object, Object, ?>) block).invoke(a, b, c); }
    @Override public Object e(Object a, Object b, Object c, Object d) { return ((Function4<Object, Object, Object, Object, ?>) block).invoke(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return ((Function5<Object, Object, Object, Object, Object, ?>) block).invoke(a, b, c, d, e); }
}

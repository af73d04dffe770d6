// Stands for kotlinx.coroutines.flow.FlowCollector (R8 name): g = emit.
package Q4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends FlowCollector<Object> {
    Object g(Object value, t4.d_2 completion);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> completion) { return g(value, t4.d_2.of(completion)); }
}

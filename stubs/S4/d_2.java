// Stands for kotlinx.coroutines.internal.ContextScope (R8 name): the scope over a given context that
// CoroutineScope(context) and the composition's scope are.
package S4;

import kotlin.coroutines.CoroutineContext;

public class d_2 implements coroutines.CoroutineScope {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) { this.context = context; }

    @Override public CoroutineContext getCoroutineContext() { return context; }

    @Override public String toString() { return "CoroutineScope(coroutineContext=" + context + ")"; }
}

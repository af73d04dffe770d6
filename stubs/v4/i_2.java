// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; n = invokeSuspend, l = create(value, completion).
// A real CoroutineScope receiver reaches the lambdas as N4.E_2 (they cast it to that).
package v4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda implements t4.d_2 {
    public i_2(int arity, Continuation completion) { super(arity, completion); }

    public abstract Object n(Object result) throws Exception;

    public t4.d_2 l(Object value, t4.d_2 completion) { throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden"); }

    @Override
    public Continuation create(Object value, Continuation completion) { return l(N4.E_2.of(value), t4.d_2.of(completion)); }

    /** Function2.invoke of the two-argument lambdas (C4.e_2), called directly by withContext and the like. */
    public Object invoke(Object receiver, Object completion) { return ((C4.e_2) this).i(N4.E_2.of(receiver), t4.d_2.of((Continuation) completion)); }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return n(result);
        } catch (Exception e) {
            ResultKt.throwOnFailure(ResultKt.createFailure(e));
            throw new AssertionError(e);
        }
    }
}

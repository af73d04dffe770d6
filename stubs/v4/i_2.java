// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; n = invokeSuspend, l = create(value, completion).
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
    public Continuation create(Object value, Continuation completion) { return l(value, t4.d_2.of(completion)); }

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

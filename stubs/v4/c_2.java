// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl; n = invokeSuspend.
package v4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c_2 extends ContinuationImpl implements t4.d_2 {
    public c_2(Continuation completion) { super(completion); }

    public abstract Object n(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return n(result);
        } catch (Exception e) {
            // rethrown unchanged (Kotlin does not check exceptions)
            ResultKt.throwOnFailure(ResultKt.createFailure(e));
            throw new AssertionError(e);
        }
    }
}

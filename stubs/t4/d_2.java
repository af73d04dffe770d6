// Stands for kotlin.coroutines.Continuation; of() wraps a real one that is not already a d_2 (one-line forwarders).
package t4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> real) {
        return real instanceof d_2 ? (d_2) real : new Of((Continuation<Object>) real);
    }

    final class Of implements d_2 {
        public final Continuation<Object> real;

        public Of(Continuation<Object> real) { this.real = real; }

        @Override public CoroutineContext getContext() { return real.getContext(); }

        @Override public void resumeWith(Object result) { real.resumeWith(result); }
    }
}

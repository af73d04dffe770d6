/*
 * Keeps a paused RemoteApiClient.checkReachable call as a Kotlin continuation. result holds the
 * value it resumes with and label holds its position. invokeSuspend re-enters checkReachable on
 * this$0, the client fixed at construction.
 */
package app.relay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckReachableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteApiClient this$0;

    public CheckReachableContinuation(RemoteApiClient $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Under Kotlin's coroutine convention, the sign bit marks this frame as resumed, so checkReachable
        // reuses it instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkReachable(this);
    }
}

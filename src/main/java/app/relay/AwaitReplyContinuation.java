/*
 * Keeps a paused RelayClient.awaitReply call as a Kotlin continuation. result takes the value the
 * call resumes with, and invokeSuspend hands this same object back to awaitReply on the
 * RelayClient it was created for.
 */
package app.relay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitReplyContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final RelayClient this$0;
    public RelayClient session;
    public Object result;

    public AwaitReplyContinuation(RelayClient $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, awaitReply resumes from label and the saved key and session,
        // not from the arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitReply(null, null, 0L, this);
    }
}

/*
 * Continuation for SidecarApi.startOAuth; n records the incoming result and calls startOAuth again
 * with nulls, a 0 and itself.
 */
package app.relay;

public final class StartOAuthContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public StartOAuthContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Bit 31 is ORed in before the call, so flags 0 becomes -2147483648.
        this.flags |= Integer.MIN_VALUE;
        return this.store.startOAuth(null, null, null, 0, null, this);
    }
}

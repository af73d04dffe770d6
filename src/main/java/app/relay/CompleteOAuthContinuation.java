/*
 * Continuation for SidecarApi.completeOAuth; n records the incoming result and calls that method
 * again, passing itself as the last argument.
 */
package app.relay;

public final class CompleteOAuthContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public CompleteOAuthContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets bit 31 and keeps the lower bits, so flags 5 becomes
        // -2147483643.
        this.flags |= Integer.MIN_VALUE;
        return this.store.completeOAuth(null, null, null, 0, null, this);
    }
}

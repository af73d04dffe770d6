/*
 * Continuation for SidecarApi.listSessions; n records the incoming result and calls listSessions
 * again with two nulls and itself.
 */
package app.relay;

public final class ListSessionsContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public ListSessionsContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets bit 31, so flags 1 becomes -2147483647.
        this.flags |= Integer.MIN_VALUE;
        return this.store.listSessions(null, null, this);
    }
}

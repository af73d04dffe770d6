/*
 * Continuation for SidecarApi.createSession; n stores the incoming result and calls createSession
 * again with three nulls and itself.
 */
package app.relay;

public final class CreateSessionContinuation extends v4.c_2 {
    public W3.b_2 sink;
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public CreateSessionContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the rest, so flags 0 becomes -2147483648.
        this.flags |= Integer.MIN_VALUE;
        return this.store.createSession(null, null, null, this);
    }
}

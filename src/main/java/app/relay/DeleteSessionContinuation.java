/*
 * Continuation for SidecarApi.deleteSession; n keeps the result it receives and calls
 * deleteSession again with nulls and itself.
 */
package app.relay;

public final class DeleteSessionContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public DeleteSessionContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Bit 31 is set before the call, so flags 1 turns into -2147483647.
        this.flags |= Integer.MIN_VALUE;
        return this.store.deleteSession(null, null, null, this);
    }
}

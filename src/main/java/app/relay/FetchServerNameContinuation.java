/*
 * Continuation for SidecarApi.fetchServerName; n stores the result and calls fetchServerName again
 * with null, 0L and itself.
 */
package app.relay;

public final class FetchServerNameContinuation extends v4.c_2 {
    public W3.b_2 sink;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public FetchServerNameContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Adds bit 31 to whatever flags held, so 0 becomes -2147483648.
        this.flags |= Integer.MIN_VALUE;
        return this.store.fetchServerName(null, 0L, this);
    }
}

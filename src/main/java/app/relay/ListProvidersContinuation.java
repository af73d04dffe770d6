/*
 * Continuation for SidecarApi.listProviders; n saves the incoming result and calls listProviders
 * with two nulls and itself.
 */
package app.relay;

public final class ListProvidersContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public ListProvidersContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Bit 31 is set and the lower bits are kept, so 0 becomes -2147483648.
        this.flags |= Integer.MIN_VALUE;
        return this.store.listProviders(null, null, this);
    }
}

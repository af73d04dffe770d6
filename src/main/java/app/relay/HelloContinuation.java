/*
 * Continuation for SidecarApi.hello; n saves the result and calls hello again with two nulls and
 * itself.
 */
package app.relay;

public final class HelloContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public HelloContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    /**
     * UnauthorizedException and ApiException from hello pass out of n after result and bit 31 of
     * flags are already set.
     */
    @Override
    public final Object n(Object result) throws UnauthorizedException, ApiException {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.store.hello(null, null, this);
    }
}

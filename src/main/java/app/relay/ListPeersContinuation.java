/*
 * Continuation for SidecarApi.listPeers; n saves the result and calls listPeers again with three
 * nulls and itself.
 */
package app.relay;

import java.io.UnsupportedEncodingException;

public final class ListPeersContinuation extends v4.c_2 {
    public int label;
    public final SidecarApi store;
    public Object result;
    public int flags;

    public ListPeersContinuation(SidecarApi store, v4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    /**
     * UnauthorizedException, ApiException and UnsupportedEncodingException from listPeers pass out
     * of n after result and bit 31 of flags are already set.
     */
    @Override
    public final Object n(Object result) throws UnauthorizedException, ApiException, UnsupportedEncodingException {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.store.listPeers(null, null, null, this);
    }
}

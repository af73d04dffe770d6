/*
 * Carries a SidecarApi.listSessionDiffs call between its entries: savedInt and result stay on this
 * object, and n re-enters the call through service with null for the three leading arguments.
 */
package app.relay;

public final class ListSessionDiffsContinuation extends v4.c_2 {

    public int savedInt;
    public Object result;
    public int helper;
    public final SidecarApi service;

    public ListSessionDiffsContinuation(SidecarApi sidecarApi, v4.c_2 continuation) {
        super(continuation);
        this.service = sidecarApi;
    }

    /**
     * Stores the resumed value and sets the sign bit of helper, then calls listSessionDiffs again with this
     * object.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.helper |= Integer.MIN_VALUE;
        return this.service.listSessionDiffs(null, null, null, this);
    }
}

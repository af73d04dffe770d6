/*
 * Carries an AccountApi.refreshSession call between its entries: name and result stay on this
 * object, and n re-enters refreshSession through service, fixed at construction, with null as its
 * leading argument.
 */
package app.relay;

public final class RefreshSessionContinuation extends v4.c_2 {

    public W3.b_2 name;
    public Object result;
    public int helper;
    public final AccountApi service;

    public RefreshSessionContinuation(AccountApi accountApi, v4.c_2 continuation) {
        super(continuation);
        this.service = accountApi;
    }

    /**
     * Calls refreshSession again with this object. ApiException and UnauthorizedException from that
     * call pass straight to the caller.
     */
    @Override
    public final Object n(Object obj) throws ApiException, UnauthorizedException {
        this.result = obj;
        this.helper |= Integer.MIN_VALUE;
        return this.service.refreshSession(null, this);
    }
}

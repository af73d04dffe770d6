/*
 * Carries an AccountApi.pollAuth call between its entries: name, savedText and result stay on this
 * object, and n re-enters pollAuth through service, fixed at construction, with null as its
 * leading argument.
 */
package app.relay;

public final class PollAuthContinuation extends v4.c_2 {

    public Object name;
    public String savedText;
    public Object result;
    public int helper;
    public final AccountApi service;

    public PollAuthContinuation(AccountApi accountApi, v4.c_2 continuation) {
        super(continuation);
        this.service = accountApi;
    }

    /**
     * Calls pollAuth again with this object. ApiException and UnauthorizedException from that
     * call pass straight to the caller.
     */
    @Override
    public final Object n(Object obj) throws ApiException, UnauthorizedException {
        this.result = obj;
        this.helper |= Integer.MIN_VALUE;
        return this.service.pollAuth(null, this);
    }
}

/*
 * Continuation for AccountApi.getAccountAccess, whose n records the result and calls that method
 * again with null and itself.
 */
package app.relay;

public final class GetAccountAccessContinuation extends v4.c_2 {
    public final AccountApi service;
    public Object label;
    public Object result;
    public int flags;

    public GetAccountAccessContinuation(AccountApi service, v4.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * UnauthorizedException and ApiException reach the caller of n, by which point result and bit
     * 31 of flags are already set.
     */
    @Override
    public final Object n(Object result) throws UnauthorizedException, ApiException {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.service.getAccountAccess(null, this);
    }
}

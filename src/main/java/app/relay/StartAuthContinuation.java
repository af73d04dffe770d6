/*
 * Carries AccountApi.startAuth between its first call and its re-entry through n(). The
 * constructor fixes the service and hands the caller's continuation to the superclass. On re-entry
 * the one data argument is null, so what is kept lives in savedService, result and helper.
 */
package app.relay;

public final class StartAuthContinuation extends v4.c_2 {

    public AccountApi savedService;
    public Object result;
    public int helper;
    public final AccountApi service;

    public StartAuthContinuation(AccountApi service, v4.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Stores the resumed value and sets the sign bit of helper, then calls startAuth again with this
     * object.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.helper |= Integer.MIN_VALUE;
        return this.service.startAuth(null, this);
    }
}

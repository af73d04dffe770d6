/*
 * Carries AccountApi.signIn between its first call and its re-entry through n(). The constructor
 * fixes the service and hands the caller's continuation to the superclass. On re-entry all three
 * data arguments are null, so what is kept lives in name, result and helper.
 */
package app.relay;

public final class SignInContinuation extends v4.c_2 {

    public Object name;
    public Object result;
    public int helper;
    public final AccountApi service;

    public SignInContinuation(AccountApi accountApi, v4.c_2 continuation) {
        super(continuation);
        this.service = accountApi;
    }

    /**
     * Stores the resumed value and sets the sign bit of helper, then calls signIn again with
     * this object.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.helper |= Integer.MIN_VALUE;
        return this.service.signIn(null, null, null, this);
    }
}

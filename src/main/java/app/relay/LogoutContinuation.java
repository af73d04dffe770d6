/*
 * Continuation for AccountApi.logout; n saves the result and calls logout with null and itself.
 */
package app.relay;

public final class LogoutContinuation extends v4.c_2 {
    public final AccountApi owner;
    public Object result;
    public AccountApi service;
    public int flags;

    public LogoutContinuation(AccountApi service, v4.c_2 continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // logout is called on owner, the AccountApi given to the constructor, not on the service
        // field.
        return this.owner.logout(null, this);
    }
}

/*
 * On resume, n records the incoming result, sets the sign bit of suspendState and calls the static
 * AccountViewModel.checkSession again, passing its owner and this object.
 */
package app.session2;

import app.data.model.AccountAccess;
import app.relay.ApiException;
import app.relay.UnauthorizedException;
import v4.c_2;

/**
 * Continuation state for AccountViewModel.checkSession.
 */
public final class FetchContinuation extends c_2 {

    public Object input;
    public final AccountViewModel owner;
    public AccountAccess client;
    public int suspendState;
    public Object lastResult;

    public FetchContinuation(AccountViewModel ownerIn, c_2 continuationIn) {
        super(continuationIn);
        this.owner = ownerIn;
    }

    @Override
    public final Object n(Object resultIn) throws UnauthorizedException, ApiException {
        this.lastResult = resultIn;
        this.suspendState |= Integer.MIN_VALUE;
        return AccountViewModel.checkSession(this.owner, this);
    }

}

/*
 * When resumed, n stores the result, flags suspendState and calls owner.connectSession with this
 * object, so that method runs again with the fields kept here.
 */
package app.session2;

import app.relay.SidecarHello;
import v4.c_2;

/**
 * Continuation state for RemoteViewModel.connectSession.
 */
public final class ConnectContinuation extends c_2 {

    public final RemoteViewModel owner;
    public SidecarHello pendingStep;
    public String email;
    public String accountId;
    public RemoteViewModel viewModel;
    public int suspendState;
    public Object lastResult;

    public ConnectContinuation(RemoteViewModel ownerIn, c_2 continuationIn) {
        super(continuationIn);
        this.owner = ownerIn;
    }

    @Override
    public final Object n(Object resultIn) {
        this.lastResult = resultIn;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a
        // suspendState of 1 becomes 0x80000001.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.connectSession(this);
    }

}

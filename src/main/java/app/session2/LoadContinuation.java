/*
 * Calls RemoteViewModel.requestScreenShare again with this object on resume, after saving the
 * incoming result.
 */
package app.session2;

import v4.c_2;

/**
 * Continuation state for RemoteViewModel.requestScreenShare.
 */
public final class LoadContinuation extends c_2 {

    public RemoteViewModel viewModel;
    public final RemoteViewModel owner;
    public int suspendState;
    public Object lastResult;

    public LoadContinuation(RemoteViewModel ownerIn, c_2 continuationIn) {
        super(continuationIn);
        this.owner = ownerIn;
    }

    @Override
    public final Object n(Object resultIn) {
        this.lastResult = resultIn;
        // ORing with Integer.MIN_VALUE turns on only the top bit, so a suspendState of 2 becomes
        // 0x80000002.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.requestScreenShare(this);
    }

}

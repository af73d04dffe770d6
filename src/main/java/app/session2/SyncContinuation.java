/*
 * Resumes ChatViewModel.openSession by calling the static method with its owner and this object
 * after storing the result.
 */
package app.session2;

import v4.c_2;

/**
 * Continuation state for ChatViewModel.openSession.
 */
public final class SyncContinuation extends c_2 {

    public final ChatViewModel owner;
    public String sessionId;
    public int step;
    public ChatViewModel repository;
    public int suspendState;
    public Object lastResult;

    public SyncContinuation(ChatViewModel ownerIn, c_2 continuationIn) {
        super(continuationIn);
        this.owner = ownerIn;
    }

    @Override
    public final Object n(Object resultIn) {
        this.lastResult = resultIn;
        this.suspendState |= Integer.MIN_VALUE;
        // Passes null as the second argument; lastResult and the sign bit of suspendState are set
        // before the call.
        return ChatViewModel.openSession(this.owner, null, this);
    }

}

/*
 * Resumes ChatViewModel.refreshSessions through the static method, handing over its owner and this
 * object with the fields kept here.
 */
package app.session2;

import v4.c_2;

/**
 * Continuation state for ChatViewModel.refreshSessions.
 */
public final class FlagContinuation extends c_2 {

    public final ChatViewModel owner;
    public int step;
    public ChatViewModel repository;
    public boolean forced;
    public int suspendState;
    public Object lastResult;

    public FlagContinuation(ChatViewModel ownerIn, c_2 continuationIn) {
        super(continuationIn);
        this.owner = ownerIn;
    }

    @Override
    public final Object n(Object resultIn) {
        this.lastResult = resultIn;
        this.suspendState |= Integer.MIN_VALUE;
        // Re-entry passes false as the boolean argument, after resultIn is saved in lastResult and
        // the sign bit of suspendState is set.
        return ChatViewModel.refreshSessions(this.owner, false, this);
    }

}

/*
 * Acts as the resume frame for FlowStateCollector.updateState. invokeSuspend stores the value it
 * is resumed with and flags label, then calls updateState again with this frame, so the method
 * continues from the fields saved here instead of starting over.
 */
package app.session2;

import app.flow.FlowStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of a suspended updateState call between resumptions. L$0, L$1, Z$0, I$0 and I$1
 * keep its values, and label records where to resume.
 */
public final class UpdateStateContinuation extends ContinuationImpl {

    public FlowStateCollector L$0;
    public String L$1;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;

    public int label;
    /**
     * Fixed at construction: the collector whose updateState is called again on every resumption.
     */
    public final FlowStateCollector this$0;

    public UpdateStateContinuation(FlowStateCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells updateState that it is being resumed with this frame
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(null, this);
    }
}

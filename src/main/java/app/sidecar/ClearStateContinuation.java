/*
 * Resumption object for a suspended IndexedStateCollector.emit call.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public ClearStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Keeps the resumed result, sets the sign bit of label, then calls emit again with a null item
    // and this object, returning whatever emit returns.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

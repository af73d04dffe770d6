/*
 * Continuation that lets a suspended IndexedStateCollector.emit pick up again.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public ResetStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Stores the incoming result and sets the top bit of label before calling emit once more with
    // a null item and this object, returning its value.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

/*
 * Continuation object used to resume a suspended IndexedStateCollector.emit.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public ObserveStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Saves the resume value, ORs the sign bit into label, and calls owner.emit with a null item
    // and this object, passing emit's result straight back.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

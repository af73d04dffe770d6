/*
 * Resumption object that re-enters IndexedStateCollector.emit after a suspension.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public LoadStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Records the value it was resumed with and flags label's sign bit, then hands a null item and
    // itself back to emit, returning emit's result.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

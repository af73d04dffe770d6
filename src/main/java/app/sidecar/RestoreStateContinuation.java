/*
 * Resumption state for IndexedStateCollector.emit after it has suspended.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public RestoreStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Captures the result, marks label with its sign bit, and returns whatever owner.emit gives
    // when called with a null item and this continuation.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

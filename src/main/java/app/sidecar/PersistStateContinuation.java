/*
 * Holds the state of a suspended IndexedStateCollector.emit call so it can be resumed.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public PersistStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // After storing the result and setting label's sign bit, it re-invokes emit with a null item
    // and itself and returns what emit returns.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

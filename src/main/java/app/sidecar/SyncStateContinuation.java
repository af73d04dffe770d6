/*
 * Carries the suspended state of IndexedStateCollector.emit so the call can continue.
 */
package app.sidecar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final IndexedStateCollector owner;

  public SyncStateContinuation(IndexedStateCollector owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Puts the resume value in result, sets label's high bit, and invokes owner.emit with a null
    // item and this object, returning emit's outcome.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

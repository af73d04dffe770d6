/*
 * An update step over mutable preferences that writes the pending session id, and deletes the
 * stored entry when given null.
 */
package app.sidecar;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePendingSessionId extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The preferences instance attached by create for the body to change.
    */
   public Object L$0;
   public final String value;
   public final SessionRepository repo;

   public SavePendingSessionId(String value, SessionRepository repo, Continuation completion) {
      super(2, completion);
      this.value = value;
      this.repo = repo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SavePendingSessionId task = new SavePendingSessionId(this.value, this.repo, completion);
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A fresh copy is bound to the incoming preferences and its body runs straight away; the
      // result is always Unit.
      SavePendingSessionId task = (SavePendingSessionId) this.create((MutablePreferences) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences prefs = (MutablePreferences) this.L$0;
      // Null is the only value that removes the key; an empty string is written like any other
      // value.
      if (this.value == null) {
         prefs.remove(this.repo.pendingSessionIdKey);
      } else {
         prefs.set(this.repo.pendingSessionIdKey, this.value);
      }

      return Unit.INSTANCE;
   }
}

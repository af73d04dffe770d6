/*
 * An update step over mutable preferences that stores or clears the sidecar URL and password. Each
 * value is handled on its own: a non-blank value is written, and a null or blank one removes its
 * key. One call can therefore set one field and clear the other.
 */
package app.sidecar;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SaveSidecarCredentials extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final String sidecarUrl;
   public final SessionRepository repo;
   public final String sidecarPassword;

   /**
    * The parameter order is repository, URL, password, matching the call in SessionRepository.
    */
   public SaveSidecarCredentials(SessionRepository repo, String sidecarUrl, String sidecarPassword, Continuation completion) {
      super(2, completion);
      this.sidecarUrl = sidecarUrl;
      this.repo = repo;
      this.sidecarPassword = sidecarPassword;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SaveSidecarCredentials task = new SaveSidecarCredentials(this.repo, this.sidecarUrl, this.sidecarPassword, completion);
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SaveSidecarCredentials task = (SaveSidecarCredentials) this.create((MutablePreferences) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences prefs = (MutablePreferences) this.L$0;
      // A URL made only of spaces counts as blank and clears the key.
      if (this.sidecarUrl != null && !StringsKt.isBlank(this.sidecarUrl)) {
         // Trailing slashes are stripped before storing; for example, a URL ending in two slashes
         // is saved with neither.
         prefs.set(this.repo.sidecarUrlKey, StringsKt.trimEnd(this.sidecarUrl, '/'));
      } else {
         prefs.remove(this.repo.sidecarUrlKey);
      }

      if (this.sidecarPassword != null && !StringsKt.isBlank(this.sidecarPassword)) {
         // The password is stored exactly as given, with no trimming.
         prefs.set(this.repo.sidecarPasswordKey, this.sidecarPassword);
      } else {
         prefs.remove(this.repo.sidecarPasswordKey);
      }

      return Unit.INSTANCE;
   }
}

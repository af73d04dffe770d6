/*
 * A suspend lambda over the preferences being edited. create copies repo and models into a fresh
 * instance and puts the edited preferences in L$0. invokeSuspend then writes models there. The
 * body never suspends, so invoke runs it to completion straight away.
 */
package app.sidecar;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import c5.t_2;

import b5.c_2;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Overwrites the stored hidden-model set with models; nothing stored before is merged in.
 */
public final class SaveHiddenModels extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final Set models;
   public final SessionRepository repo;

   public SaveHiddenModels(SessionRepository repo, Set models, Continuation completion) {
      super(2, completion);
      this.models = models;
      this.repo = repo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SaveHiddenModels task = new SaveHiddenModels(this.repo, this.models, completion);
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is cast to MutablePreferences, so calling invoke with read-only Preferences throws
      // ClassCastException before anything is written.
      SaveHiddenModels task = (SaveHiddenModels) this.create((MutablePreferences) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      // The body's return value is discarded, and invoke always answers Unit.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed result is rethrown before the preferences are touched.
      ResultKt.throwOnFailure($result);
      MutablePreferences prefs = (MutablePreferences) this.L$0;
      Set models = this.models;
      SessionRepository repo = this.repo;
      // An empty set deletes the key instead of storing an encoded empty collection.
      if (models.isEmpty()) {
         prefs.remove(repo.hiddenModelsKey);
      } else {
         Preferences.Key key = repo.hiddenModelsKey;
         t_2 json = repo.json;
         // Stores models as one JSON string that repo.json encodes, replacing whatever string the
         // key held.
         prefs.set(key, json.encodeToString(new c_2(StringSerializer.INSTANCE, 2), models));
      }

      return Unit.INSTANCE;
   }
}

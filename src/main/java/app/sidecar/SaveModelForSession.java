/*
 * An update step over mutable preferences that records one session's model pick. It decodes the
 * stored map of session id to pick, and falls back to an empty map when nothing is stored or
 * decoding fails. It then puts the new pick under the session id and writes the map back as JSON.
 */
package app.sidecar;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import c5.t_2;
import app.relay.SidecarModelPick;

import b5.G_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.StringSerializer;

public final class SaveModelForSession extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final SessionRepository repo;
   public final SidecarModelPick model;
   public final String sessionId;

   public SaveModelForSession(SessionRepository repo, SidecarModelPick model, String sessionId, Continuation completion) {
      super(2, completion);
      this.repo = repo;
      this.model = model;
      this.sessionId = sessionId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SaveModelForSession task = new SaveModelForSession(this.repo, this.model, this.sessionId, completion);
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Binds the preferences to a fresh copy and runs the body once, returning Unit.
      SaveModelForSession task = (SaveModelForSession) this.create((MutablePreferences) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences prefs = (MutablePreferences) this.L$0;
      SessionRepository repo = this.repo;
      String stored = (String) prefs.get(repo.modelBySessionKey);
      t_2 json = repo.json;
      Map picks;
      decoded: {
         if (stored != null) {
            Object result;
            try {
               result = (Map) json.decodeFromString(new G_2(StringSerializer.INSTANCE, SidecarModelPick.Companion.serializer(), 1), stored);
            } catch (Throwable e) {
               result = ResultKt.createFailure(e);
            }
            LinkedHashMap fallback = new LinkedHashMap<>();
            // Corrupt stored JSON is replaced rather than preserved: with the empty fallback map,
            // the write below keeps only this session's pick.
            picks = (Map) (result instanceof Result.Failure ? fallback : result);
            if (picks != null) {
               break decoded;
            }
         }
         // Reached when no map is stored yet.
         picks = new LinkedHashMap<>();
      }
      // Overwrites any earlier pick for the same session id while carrying over other sessions'
      // picks; for example, picks for s1 and s2 plus a new s2 pick yield s1 and the new s2.
      picks.put(this.sessionId, this.model);
      boolean empty = picks.isEmpty();
      Preferences.Key key = repo.modelBySessionKey;
      if (empty) {
         prefs.remove(key);
      } else {
         prefs.set(key, json.encodeToString(new G_2(StringSerializer.INSTANCE, SidecarModelPick.Companion.serializer(), 1), picks));
      }

      return Unit.INSTANCE;
   }
}

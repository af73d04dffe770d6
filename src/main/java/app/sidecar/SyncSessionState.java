/*
 * An update step over mutable preferences that replaces the stored session and clears dependent
 * settings when the customer changes. It decodes the stored session and compares its customerId
 * with the new session's. On a mismatch it removes the five session-bound keys, and it then writes
 * or removes the session itself.
 */
package app.sidecar;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.data.model.Session;
import c5.t_2;

import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncSessionState extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final SessionRepository repo;
   public final Session session;

   public SyncSessionState(SessionRepository repo, Session session, Continuation completion) {
      super(2, completion);
      this.repo = repo;
      this.session = session;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SyncSessionState task = new SyncSessionState(this.repo, this.session, completion);
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SyncSessionState task = (SyncSessionState) this.create((MutablePreferences) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      MutablePreferences prefs = (MutablePreferences) this.L$0;
      SessionRepository repo = this.repo;
      String stored = (String) prefs.get(repo.sessionKey);
      t_2 json = repo.json;
      Session current;
      if (stored != null) {
         Object decoded;
         try {
            decoded = (Session) json.decodeFromString(Session.Companion.serializer(), stored);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }
         // Undecodable stored JSON is treated as no current session.
         current = (Session) (decoded instanceof Result.Failure ? null : decoded);
      } else {
         current = null;
      }

      String currentId = current != null ? current.customerId : null;
      Session next = this.session;
      // Null ids count as equal, so two sessions without a customerId, or no session before and
      // after, clear nothing; for example, switching from A to B clears, while A to A does not.
      if (!Intrinsics.areEqual(currentId, next != null ? next.customerId : null)) {
         // Switching to another session drops the data tied to the previous one.
         Iterator iterator = CollectionsKt.listOf(new Preferences.Key[]{repo.projectsKey, repo.sidecarUrlKey, repo.sidecarPasswordKey, repo.modelBySessionKey, repo.hiddenModelsKey}).iterator();
         while (iterator.hasNext()) {
            prefs.remove((Preferences.Key) iterator.next());
         }

         // Pending values survive only when a new session is set and no current session was
         // decoded; for example, a first sign-in keeps the pending session id and pairing, while
         // signing out or switching customers clears them.
         if (current != null || next == null) {
            prefs.remove(repo.pendingSessionIdKey);
            prefs.remove(repo.pendingPairingKey);
         }
      }

      Preferences.Key sessionKey = repo.sessionKey;
      // A null session removes the key rather than storing a JSON null.
      if (next == null) {
         prefs.remove(sessionKey);
      } else {
         prefs.set(sessionKey, json.encodeToString(Session.Companion.serializer(), next));
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds the app's persisted session settings in one preferences store reached through
 * DataStoreKt.getDataStore. Reads are exposed as flows over a fresh source from that store, with
 * an index picking which value is extracted. Most of these flows are IndexedStateFlow instances;
 * the hidden-models flow uses IndexedStateCollector.flow. Writes go through u_2.a with one update
 * lambda per operation. Each lambda edits the keys declared here and shares the json instance for
 * encoding session and model-pick data.
 */
package app.sidecar;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import app.bootstrap.AppLambdaHub;
import app.common.Factory;
import app.data.model.Session;
import app.relay.SidecarModelPick;
import c5.t_2;

import app.providers.ui.H6;

import i3.u_2;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SessionRepository {
   /**
    * Shared instance provider used by getInstance.
    */
   public static final Factory factory;
   public static volatile SessionRepository instance;
   public final Context context;
   /**
    * Used by SyncSessionState, SaveModelForSession and PrunedEntriesUpdater to encode and decode
    * stored JSON.
    */
   public final t_2 json;
   public final Flow<Session> session;
   public final Flow<String> projects;
   public final Flow<String> sidecarUrl;
   public final Flow<String> sidecarPassword;
   public final Flow<String> pendingSessionId;
   public final Flow<String> pendingPairing;
   public final Flow<Map<String, SidecarModelPick>> modelBySession;
   /**
    * Stores the current session as JSON; SyncSessionState compares its customerId to decide what
    * else to clear.
    */
   public final Preferences.Key sessionKey;
   public final Preferences.Key projectsKey;
   public final Preferences.Key sidecarUrlKey;
   public final Preferences.Key sidecarPasswordKey;
   public final Preferences.Key pendingSessionIdKey;
   public final Preferences.Key pendingPairingKey;
   /**
    * Holds a JSON map from session id to model pick, written by SaveModelForSession and filtered
    * by PrunedEntriesUpdater.
    */
   public final Preferences.Key modelBySessionKey;
   public final Preferences.Key hiddenModelsKey;
   public final Flow<Set<String>> hiddenModels;
   /** Emits the stored preferences on every change. */
   public final Flow<Preferences> changes;
   // The names other callers use for the same values.
   public final Context appContext;
   public final Flow<String> serverUrlFlow;
   public final Flow<Map<String, SidecarModelPick>> modelPicks;

   static {
      factory = new Factory(11);
   }

   public SessionRepository(Context context) {
      this.context = context;
      this.json = H6.a(new AppLambdaHub(21));
      this.sessionKey = new Preferences.Key("session");
      this.projectsKey = new Preferences.Key("projects");
      this.sidecarUrlKey = new Preferences.Key("sidecar_url");
      this.sidecarPasswordKey = new Preferences.Key("sidecar_password");
      this.pendingSessionIdKey = new Preferences.Key("pending_session_id");
      this.pendingPairingKey = new Preferences.Key("pending_pairing");
      this.modelBySessionKey = new Preferences.Key("model_by_session");
      this.hiddenModelsKey = new Preferences.Key("hidden_models");
      // Each flow gets its own source object from a separate store lookup; index 0 selects the
      // session.
      Flow sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.session = new IndexedStateFlow(sessionFlow, this, 0);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.projects = new IndexedStateFlow(sessionFlow, this, 1);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.sidecarUrl = new IndexedStateFlow(sessionFlow, this, 2);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.sidecarPassword = new IndexedStateFlow(sessionFlow, this, 3);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.pendingSessionId = new IndexedStateFlow(sessionFlow, this, 4);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.pendingPairing = new IndexedStateFlow(sessionFlow, this, 5);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.modelBySession = new IndexedStateFlow(sessionFlow, this, 6);
      sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      // Index 7 goes through IndexedStateCollector.flow; given to IndexedStateFlow, it would fall
      // into the default branch and act as 6.
      this.hiddenModels = (Flow) IndexedStateCollector.flow(sessionFlow, this, 7);
      this.changes = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.appContext = context;
      // The aliases point at the same flow objects, so both names observe identical values.
      this.serverUrlFlow = this.sidecarUrl;
      this.modelPicks = this.modelBySession;
   }

   public static SessionRepository getInstance(Context context) {
      return factory.getInstance(context);
   }

   /** Null or blank values remove the stored URL or password. */
   public final Object setSidecarCredentials(String url, String password, Continuation continuation) {
      // Each write builds a template lambda with a null completion and hands it to u_2.a along
      // with the store; the lambda's create then binds the preferences to edit.
      return u_2.a(DataStoreKt.getDataStore(this.context), new SaveSidecarCredentials(this, url, password, null), continuation);
   }

   public final Object setModelForSession(String sessionId, SidecarModelPick pick, Continuation continuation) {
      // The argument order differs from this method: the lambda takes the pick before the session
      // id.
      return u_2.a(DataStoreKt.getDataStore(this.context), new SaveModelForSession(this, pick, sessionId, null), continuation);
   }

   /** Keeps only the model picks whose "provider:model" is in allowedKeys. */
   public final Object pruneModelPicks(Set<String> allowedKeys, Continuation continuation) {
      // A pick survives only if provider:model is an exact member, so an empty set drops every
      // pick and removes the key.
      return u_2.a(DataStoreKt.getDataStore(this.context), new PrunedEntriesUpdater(this, allowedKeys, null), continuation);
   }

   /** Replaces the hidden-model set; an empty set removes it. */
   public final Object setHiddenModels(Set<String> models, Continuation continuation) {
      return u_2.a(DataStoreKt.getDataStore(this.context), new SaveHiddenModels(this, models, null), continuation);
   }

   public final Object setPendingPairing(String value, Continuation continuation) {
      Object result = u_2.a(DataStoreKt.getDataStore(this.context), new SavePendingPairing(value, this, null), continuation);
      // The suspension marker is passed on and any other outcome becomes Unit, while the three
      // methods above return u_2.a's result directly.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object setPendingSessionId(String value, Continuation continuation) {
      Object result = u_2.a(DataStoreKt.getDataStore(this.context), new SavePendingSessionId(value, this, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object setSession(Session session, Continuation continuation) {
      // A change of customerId here also clears the settings tied to the old session, as done in
      // SyncSessionState.
      Object result = u_2.a(DataStoreKt.getDataStore(this.context), new SyncSessionState(this, session, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}

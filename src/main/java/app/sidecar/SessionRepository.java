package app.sidecar;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import app.bootstrap.AppLambdaHub;
import app.common.Factory;
import app.data.model.Session;
import app.json.ConnectLoop;

import app.providers.ui.H6;

import i3.u_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the preference keys and per-value flows for session and sidecar settings, and applies
 * edits to them.
 */
public final class SessionRepository {
   public static final Factory factory;
   /**
    * Volatile, so a reference written by one thread is seen fully built by other threads.
    */
   public static volatile SessionRepository instance;
   public final Context context;
   public final ConnectLoop json;
   public final IndexedStateFlow session;
   public final IndexedStateFlow projects;
   public final IndexedStateFlow sidecarUrl;
   public final IndexedStateFlow sidecarPassword;
   public final IndexedStateFlow pendingSessionId;
   public final IndexedStateFlow pendingPairing;
   public final IndexedStateFlow modelBySession;
   public final Preferences.Key sessionKey;
   public final Preferences.Key projectsKey;
   public final Preferences.Key sidecarUrlKey;
   public final Preferences.Key sidecarPasswordKey;
   public final Preferences.Key pendingSessionIdKey;
   public final Preferences.Key pendingPairingKey;
   public final Preferences.Key modelBySessionKey;
   public final Preferences.Key hiddenModelsKey;

   static {
      factory = new Factory(11);
   }

   public SessionRepository(Context context) {
      this.context = context;
      this.json = H6.a(new AppLambdaHub(21));
      // These key names are what is saved on disk; renaming one loses access to values already
      // stored under it.
      this.sessionKey = new Preferences.Key("session");
      this.projectsKey = new Preferences.Key("projects");
      this.sidecarUrlKey = new Preferences.Key("sidecar_url");
      this.sidecarPasswordKey = new Preferences.Key("sidecar_password");
      this.pendingSessionIdKey = new Preferences.Key("pending_session_id");
      this.pendingPairingKey = new Preferences.Key("pending_pairing");
      this.modelBySessionKey = new Preferences.Key("model_by_session");
      this.hiddenModelsKey = new Preferences.Key("hidden_models");
      // Every exposed flow reads the same data store; the index given to each chooses which stored
      // value it emits.
      Flow sessionFlow = ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
      this.session = new IndexedStateFlow(sessionFlow, this, 0);
      ((g2.h_2) DataStoreKt.getDataStore(context).K).s();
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
   }

   /**
    * Null clears the pending pairing; any other value replaces it.
    */
   public final Object setPendingPairing(String value, SuspendLambda continuation) {
      Object result = u_2.a(DataStoreKt.getDataStore(this.context), new SavePendingPairing(value, this, null), continuation);
      // A suspension marker goes straight back to the caller; otherwise the edit has finished and
      // Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object setPendingSessionId(String value, SuspendLambda continuation) {
      Object result = u_2.a(DataStoreKt.getDataStore(this.context), new SavePendingSessionId(value, this, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Switching to a session with a different id also clears projects, sidecar credentials, model
    * picks and hidden models.
    */
   public final Object setSession(Session project, ContinuationImpl continuation) {
      Object result = u_2.a(DataStoreKt.getDataStore(this.context), new SyncSessionState(this, project, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}

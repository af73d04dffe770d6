/*
 * State holder and lifetime for the home screen. The constructor builds the RemoteApiClient and
 * SessionRepository that the Kotlin jobs (createSession, loadSessions, openSession) use. It seeds
 * uiState with an initial HomeUi, wraps it in uiStateFlow, hands a SessionSyncCoroutine for this
 * instance to G_2.x, and adds a RelayLambda holding this view model to the shared raw-message
 * list. d() undoes that registration, so every instance must reach d(), or its listener stays on
 * the list.
 */
package app.session2;

import android.content.Context;

import app.relay.ListenerRemover;
import app.relay.RelayLambda;
import app.relay.RemoteApiClient;
import app.relay.SessionManager;
import app.sidecar.SessionRepository;
import N4.G_2;
import Q4.H_2;
import Q4.M_2;
import Q4.Y_2;

/**
 * Holds a relay listener from construction until d() removes it.
 */
public final class HomeViewModel extends androidx.lifecycle.c0_2 {
  public final RemoteApiClient repository;
  public final SessionRepository settings;
  /**
   * The Kotlin jobs write this by assigning a copy() of its current value.
   */
  public final Y_2<HomeUi> uiState;
  public final H_2 uiStateFlow;
  public ListenerRemover listenerRemover;

  public HomeViewModel(Context context) {
    super();
    repository = RemoteApiClient.Companion.create(context);
    settings = SessionRepository.factory.create(context);
    uiState = M_2.c(
      new HomeUi(
        true,
        null,
        false,
        false,
        false,
        510
      )
    );
    uiStateFlow = new H_2(uiState);
    G_2.x(
      androidx.lifecycle.X_2.i(this),
      null,
      null,
      new SessionSyncCoroutine(
        this,
        null
      ),
      3
    );
    SessionManager viewModel = SessionManager.INSTANCE;
    RelayLambda connectionState = new RelayLambda(
      8,
      this
    );
    // The listener sits on a list shared through SessionManager. The remover built next is the
    // only handle that takes it off again.
    SessionManager.rawMessageListeners.add(connectionState);
    listenerRemover = new ListenerRemover(
      1,
      connectionState
    );
  }

  @Override
  public final void d() {
    // Runs the remover at most once; the field is cleared, so a second call does nothing.
    ListenerRemover localListenerRemover = listenerRemover;
    if (localListenerRemover != null) {
      localListenerRemover.run();
    }
    listenerRemover = null;
  }
}

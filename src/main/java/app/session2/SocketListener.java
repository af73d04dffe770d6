/*
 * Receives the socket's open, message, failure and close events for one connection attempt and
 * writes a new RemoteUi into the owner's uiState for each event. Every callback first compares its
 * epoch with the owner's, so events from an older socket leave the state alone. Opening resets
 * attemptCount and starts the retry loop; failure and close schedule a probe of the same URL,
 * except after a 401.
 */
package app.session2;

import app.relay.SessionManager;
import f5.v_2;
import f5.z_2;
import app.providers.ui.d7;
import Q4.Y_2;
import s5.g_2;

/**
 * Listens to WebSocket events and mirrors the connection state into the owner's UI state.
 */
public final class SocketListener extends d7 {

    /**
     * Fixed at construction and compared with the owner's current epoch by isStale.
     */
    public final int epoch;
    public final RemoteViewModel owner;
    public final String url;

    public SocketListener(int epochIn, RemoteViewModel ownerIn, String urlIn) {
        this.epoch = epochIn;
        this.owner = ownerIn;
        this.url = urlIn;
    }

    @Override
    public final void f(z_2 webSocket, v_2 response) {
        // An open event from a superseded attempt is handed to a() and then ignored, so the UI
        // keeps the state the newer connection set.
        if (isStale()) {
            ((g_2) webSocket).a();
            return;
        }
        RemoteViewModel owner1 = this.owner;
        owner1.attemptCount = 0;

        Y_2 _uiState = owner1.uiState;
        RemoteUi current = (RemoteUi) _uiState.getValue();

        RemoteUi newState = RemoteUi.copy$default(
            current, null, null, null, false,
            true, true, true,
            "WS connected",
            null, false, false, 0, null, 0,
            true,
            null, null, null, null, null, false, null, false, false, 16752143
        );
        _uiState.getClass();
        _uiState.m(null, newState);

        RemoteViewModel.startRetryLoop(owner1);
    }

    @Override
    public final void d(String text, g_2 webSocket) {
        if (isStale()) return;

        Y_2 _uiState = this.owner.uiState;
        RemoteUi current = (RemoteUi) _uiState.getValue();

        RemoteUi newState = RemoteUi.copy$default(
            current, null, null, null, false, false, false, false,
            L4.g_2.T(text, 120),
            null, false, false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 16777087
        );
        _uiState.getClass();
        _uiState.m(null, newState);
    }

    @Override
    public final void c(g_2 webSocket, Exception e, v_2 response) {
        if (isStale()) return;

        // reason is "Wrong password" only when a response exists and its M is 401; otherwise it is
        // e.getMessage(), which may be null.
        boolean unauthorized = response != null && response.M == 401;
        String reason = unauthorized ? "Wrong password" : e.getMessage();

        RemoteViewModel owner1 = this.owner;
        Y_2 _uiState = owner1.uiState;
        RemoteUi current = (RemoteUi) _uiState.getValue();

        // The fifth argument stays true while SessionManager reports online or the current state
        // has lanReady, even though the socket has failed.
        RemoteUi newState = RemoteUi.copy$default(
            current, null, null, null, false,
            SessionManager.isOnline() || ((RemoteUi) owner1.uiState.getValue()).lanReady,
            false, false, "WS error",
            reason,
            false, false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 16776751
        );
        _uiState.getClass();
        _uiState.m(null, newState);

        // There is no probe after a 401, so a wrong password does not lead to another attempt on
        // the URL.
        if (!unauthorized) {
            RemoteViewModel.scheduleProbe(owner1, url);
        }
    }

    @Override
    public final void a(g_2 webSocket, int code, String reason) {
        if (isStale()) return;

        RemoteViewModel owner1 = this.owner;
        Y_2 _uiState = owner1.uiState;
        RemoteUi current = (RemoteUi) _uiState.getValue();

        RemoteUi newState = RemoteUi.copy$default(
            current, null, null, null, false,
            SessionManager.isOnline() || ((RemoteUi) owner1.uiState.getValue()).lanReady,
            false, false, "WS closed",
            null, false, false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 16777007
        );
        _uiState.getClass();
        _uiState.m(null, newState);

        // Unlike a failure, a close always schedules a probe of the same URL.
        RemoteViewModel.scheduleProbe(owner1, url);
    }

    // True when the owner has moved on to a newer connection than this listener's.
    public final boolean isStale() {
        return this.epoch != this.owner.epoch;
    }

}

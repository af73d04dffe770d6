/*
 * Turns one callback argument into a view model update chosen by variant. Text inputs either go to
 * setUrlInput or are written into a copy of the current RemoteUi in uiState. Screen answer and ICE
 * strings are sent with sendSignal, a JSON object goes to handleSignal, and raw event text is
 * sorted by its event type. Every branch returns unit.
 */
package app.ui2;

import app.relay.SessionManager;
import app.session2.ReloadSessionsTask;
import app.session2.RemoteUi;
import app.session2.RemoteViewModel;

public final class SettingsInputHandler implements C4.c_2 {
    /**
     * Fixed per instance; DesktopScreenContent uses 2 for the URL field and 3 for the password
     * field. Values above 7, and negative values, reach the raw-event branch.
     */
    public final int variant;
    public final RemoteViewModel viewModel;

    public SettingsInputHandler(RemoteViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object arg) {
        p4.y_2 unit = p4.y_2.a;
        RemoteViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    String it = (String) arg;
                    D4.j_2.f(it, "it");
                    viewModel.setUrlInput(it);
                    return unit;
                }
            case 1:
                {
                    String it = (String) arg;
                    D4.j_2.f(it, "it");
                    viewModel.setUrlInput(it);
                    return unit;
                }
            case 2:
                {
                    String it = (String) arg;
                    D4.j_2.f(it, "it");
                    Q4.Y_2 stateFlow = viewModel.uiState;
                    // Reads the current value and writes back a copy where the text is the first
                    // argument and the rest are left as defaults.
                    stateFlow.m(null,
                            RemoteUi.copy$default((RemoteUi) stateFlow.getValue(), it, null, null, false, false, false, false, null, null, false,
                            false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 16777214));
                    return unit;
                }
            case 3:
                {
                    String it = (String) arg;
                    D4.j_2.f(it, "it");
                    viewModel.setUrlInput(it);
                    return unit;
                }
            case 4:
                {
                    String sdp = (String) arg;
                    D4.j_2.f(sdp, "sdp");
                    // Answer and candidate share sendSignal: here the SDP fills the second
                    // argument and the third stays null; case 5 does the reverse.
                    viewModel.sendSignal("screen.answer", sdp, null);
                    return unit;
                }
            case 5:
                {
                    String candidate = (String) arg;
                    D4.j_2.f(candidate, "cand");
                    viewModel.sendSignal("screen.ice", null, candidate);
                    return unit;
                }
            case 6:
                {
                    D4.j_2.f((String) arg, "it");
                    // The string's content is not used; the timestamp is zeroed before the state
                    // copy is written.
                    viewModel.lastEventAt = 0L;
                    Q4.Y_2 stateFlow = viewModel.uiState;
                    stateFlow.m(null,
                            RemoteUi.copy$default((RemoteUi) stateFlow.getValue(), null, null, null, false, false, false, false, null, null, false,
                            false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 12582911));
                    return unit;
                }
            case 7:
                {
                    kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject) arg;
                    D4.j_2.f(json, "obj");
                    viewModel.handleSignal(json);
                    return unit;
                }
            default:
                {
                    String raw = (String) arg;
                    D4.j_2.f(raw, "raw");
                    // A null event type ends the branch with no change.
                    String type = SessionManager.eventType(raw);
                    if (type != null) {
                        // Types matched by L4.n_2.o against "session." or "message." produce a
                        // copy with a true flag. This check and the reload check below are
                        // independent, so one event type can trigger both.
                        if (L4.n_2.o(type, "session.", false) || L4.n_2.o(type, "message.", false)) {
                            Q4.Y_2 stateFlow = viewModel.uiState;
                            stateFlow.m(null,
                                    RemoteUi.copy$default((RemoteUi) stateFlow.getValue(), null, null, null, false, false, false, false, null,
                                    null, false, false, 0, null, 0, true, null, null, null, null, null, false, null,
                                    false, false, 16760831));
                        }
                        // Session state changes trigger a reload.
                        if (type.equals("session.idle") || type.equals("session.status") || type.equals("session.error")) {
                            // The reload is launched in a scope obtained from the view model
                            // through androidx.lifecycle.X_2.i and is not awaited.
                            N4.G_2.x(androidx.lifecycle.X_2.i(viewModel), null, null, new ReloadSessionsTask(viewModel, null), 3);
                        }
                    }
                    return unit;
                }
        }
    }
}

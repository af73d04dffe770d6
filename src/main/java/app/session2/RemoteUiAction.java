/*
 * Collector that turns values from three flows into RemoteUi updates on a single RemoteViewModel,
 * choosing its branch from which. Each branch reads the current snapshot from viewModel.uiState,
 * builds a copy with copy$default whose mask names the fields to keep, and passes the copy to
 * uiState.m. Relay updates can also call disconnect and the view model's syncRelayState,
 * syncRelayTasks and syncRelayFrames. After disconnect the branch reads the state again, so the
 * next copy starts from the newest snapshot.
 */
package app.session2;

import Q4.Y_2;
import app.relay.ConnectionState;
import app.relay.RelayClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class RemoteUiAction implements FlowCollector {

    /**
     * Selects the emit branch; every value other than 0 and 1 takes the Boolean branch.
     */
    public final int which;

    public final RemoteViewModel viewModel;

    public RemoteUiAction(RemoteViewModel viewModel, int which) {
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 0: pairing text "url\npassword", 1: relay connection state, otherwise: direct-connection flag
        switch (this.which) {
            case 0: {
                String str = (String) obj;
                Unit unit = Unit.INSTANCE;
                RemoteViewModel remoteViewModel = this.viewModel;
                if (str != null && !StringsKt.isBlank(str)) {
                    // With no newline, the whole text becomes the url and the password is empty,
                    // because substringAfter returns the supplied "" in that case. For example,
                    // the text " a ", a newline, then " b " gives url "a" and password "b".
                    int newline = StringsKt.indexOf(str, "\n", 0, false);
                    String firstLine;
                    if (newline == -1) {
                        firstLine = str;
                    } else {
                        firstLine = str.substring(0, newline);
                    }
                    String url = StringsKt.trim(firstLine).toString();
                    String password = StringsKt.trim(StringsKt.substringAfter(str, "\n", "")).toString();
                    Y_2 state = remoteViewModel.uiState;
                    // Only pendingPair is taken from the arguments; the other placeholder values
                    // are ignored.
                    state.m(null, RemoteUi.copy$default((RemoteUi) state.getValue(), null, null, null, false, false, false, false, null, null, false, false, 0, null, 0, false, null, new PendingPair(url, password), null, null, null, false, null, false, false, 16711679));
                } else {
                    Y_2 state = remoteViewModel.uiState;
                    // A null or blank text clears any pending pair.
                    state.m(null, RemoteUi.copy$default((RemoteUi) state.getValue(), null, null, null, false, false, false, false, null, null, false, false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 16711679));
                }
                return unit;
            }
            case 1: {
                ConnectionState state = (ConnectionState) obj;
                RemoteViewModel remoteViewModel2 = this.viewModel;
                // connected is lanReady OR wsConnected OR state == ONLINE, all read from the
                // snapshot before this update.
                boolean connected = !((RemoteUi) remoteViewModel2.uiState.getValue()).lanReady ? !((RemoteUi) remoteViewModel2.uiState.getValue()).wsConnected ? state == ConnectionState.ONLINE : true : true;
                // With a websocket, live stays true. Otherwise it keeps its current value only
                // while state is ONLINE and drops to false for any other state.
                boolean live = ((RemoteUi) remoteViewModel2.uiState.getValue()).wsConnected ? true : state == ConnectionState.ONLINE ? ((RemoteUi) remoteViewModel2.uiState.getValue()).live : false;
                Y_2 uiState = remoteViewModel2.uiState;
                RemoteUi remoteUi = (RemoteUi) uiState.getValue();
                // Mask 15974383 clears bits 4, 14, 18 and 19. So connected, live, relayState and
                // relayError are replaced, the last with RelayClient.INSTANCE.lastError.
                uiState.m(null, RemoteUi.copy$default(remoteUi, null, null, null, false, connected, false, false, null, null, false, false, 0, null, 0, live, null, null, null, state, RelayClient.INSTANCE.lastError, false, null, false, false, 15974383));
                ConnectionState connectionState = ConnectionState.ONLINE;
                if (state == connectionState) {
                    // Only an ONLINE relay without a websocket triggers disconnect and the message
                    // rewrite.
                    if (!((RemoteUi) remoteViewModel2.uiState.getValue()).wsConnected) {
                        remoteViewModel2.disconnect();
                        Y_2 uiState2 = remoteViewModel2.uiState;
                        // Read after disconnect, so the copy starts from whatever snapshot
                        // disconnect left behind.
                        RemoteUi remoteUi2 = (RemoteUi) uiState2.getValue();
                        boolean areEqual = Intrinsics.areEqual(((RemoteUi) remoteViewModel2.uiState.getValue()).lastEvent, "WS error");
                        // Mask 16768639 clears bits 7, 8 and 13. A "WS error" event becomes
                        // "Account connection active" with error cleared, while other events keep
                        // lastEvent and error. retryIn is reset to 0 in both cases.
                        uiState2.m(null, RemoteUi.copy$default(remoteUi2, null, null, null, false, false, false, false, areEqual ? "Account connection active" : ((RemoteUi) remoteViewModel2.uiState.getValue()).lastEvent, !Intrinsics.areEqual(((RemoteUi) remoteViewModel2.uiState.getValue()).lastEvent, "WS error") ? ((RemoteUi) remoteViewModel2.uiState.getValue()).error : null, false, false, 0, null, 0, false, null, null, null, null, null, false, null, false, false, 16768639));
                    }
                    // These run on every ONLINE emission, whether or not the websocket was
                    // connected.
                    RemoteViewModel.syncRelayState(remoteViewModel2);
                    RemoteViewModel.syncRelayTasks(remoteViewModel2);
                    RemoteViewModel.syncRelayFrames(remoteViewModel2);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing a null Boolean would throw, so this flow must emit non-null values.
                boolean booleanValue = (Boolean) obj;
                RemoteViewModel remoteViewModel3 = this.viewModel;
                Y_2 uiState3 = remoteViewModel3.uiState;
                // Mask 8388607 sets bits 0 to 22, so only direct changes.
                uiState3.m(null, RemoteUi.copy$default((RemoteUi) uiState3.getValue(), null, null, null, false, false, false, false, null, null, false, false, 0, null, 0, false, null, null, null, null, null, false, null, false, booleanValue, 8388607));
                return Unit.INSTANCE;
            }
        }
    }
}

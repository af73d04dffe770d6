/*
 * Each socket callback first compares generation with the owner's counter: socketGeneration for
 * RelayClient, disconnectCount for ChatViewModel, sessionId for RemoteViewModel. A RelayClient
 * that matches gets its retryCount and state updated, close and failure passed to handleClose, and
 * text passed to handleMessage. A ChatViewModel that matches gets uiState rewritten through
 * ChatUi.copy, and on failure it may schedule a DelayedReconnect.
 */
package app.relay;

import android.util.Log;

import app.providers.ui.d7;

/**
 * One listener serves three owners, chosen by kind: 0 for RelayClient, 1 for ChatViewModel, and
 * any other value for RemoteViewModel, which only handles text messages. generation binds it to one
 * connection. Events that arrive after the owner's counter has moved on are ignored, or answered
 * with a() on the socket when the connection opens.
 */
public final class RelayListener extends d7 {
    /**
     * Each branch casts this to the class its kind selects, so target must be an instance of that
     * class or a ClassCastException follows on the first callback that reaches a cast.
     */
    public final Object target;
    public final int generation;

    public final int kind;

    public RelayListener(int generation, int kind, Object target) {
        this.kind = kind;
        this.generation = generation;
        this.target = target;
    }

    @Override
    public void f(f5.z_2 webSocket, f5.v_2 response) {
        switch (this.kind) {
            case 0: {
                var outer = (RelayClient) this.target;
                // A changed socketGeneration means a newer connection has replaced this one.
                if (this.generation != outer.socketGeneration) {
                    ((s5.g_2) webSocket).a();
                } else {
                    outer.retryCount = 0;
                    outer.setState(ConnectionState.ONLINE, null);
                }
                break;
            }
            case 1: {
                var outer = (app.session2.ChatViewModel) this.target;
                if (this.generation != outer.disconnectCount) {
                    ((s5.g_2) webSocket).a();
                } else {
                    var state = outer.uiState;
                    var current = (app.session2.ChatUi) state.getValue();
                    // The three ChatUi.copy calls in this class pass the same arguments except the
                    // eleventh after current, which is true here and false on close and failure.
                    state.m(null, app.session2.ChatUi.copy(current, false, null, null, false, false, null, null, null, false, false, true, false, null, 7167));
                }
                break;
            }
        }
    }

    @Override
    public void a(s5.g_2 webSocket, int code, String reason) {
        switch (this.kind) {
            case 0: {
                var outer = (RelayClient) this.target;
                if (this.generation != outer.socketGeneration) break;
                // The close code and reason are not forwarded; this branch always passes the fixed
                // text "relay disconnected" and null.
                RelayClient.handleClose(outer, "relay disconnected", null);
                break;
            }
            case 1: {
                var outer = (app.session2.ChatViewModel) this.target;
                if (this.generation != outer.disconnectCount) break;
                var state = outer.uiState;
                var current = (app.session2.ChatUi) state.getValue();
                state.m(null, app.session2.ChatUi.copy(current, false, null, null, false, false, null, null, null, false, false, false, false, null, 7167));
                break;
            }
        }
    }

    @Override
    public void c(s5.g_2 webSocket, Exception t, f5.v_2 response) {
        switch (this.kind) {
            case 0: {
                var outer = (RelayClient) this.target;
                if (this.generation != outer.socketGeneration) break;

                // Example: an exception with message "timeout" gives handleClose(outer, "timeout",
                // "timeout"), and one with a null message gives ("relay error", null).
                String cause = t.getMessage();
                String message = cause == null ? "relay error" : cause;
                RelayClient.handleClose(outer, message, t.getMessage());
                break;
            }
            case 1: {
                var vm = (app.session2.ChatViewModel) this.target;
                if (this.generation != vm.disconnectCount) break;

                var state = vm.uiState;
                var current = (app.session2.ChatUi) state.getValue();
                state.m(null, app.session2.ChatUi.copy(current, false, null, null, false, false, null, null, null, false, false, false, false, null, 7167));

                Log.w("ChatVM", "ws failure", t);

                // No reconnect after an authorization failure
                if (response == null || response.M != 401) {
                    N4.G_2.x(androidx.lifecycle.X_2.i(vm), null, null, new app.session2.DelayedReconnect(generation, vm, null), 3);
                }
                break;
            }
        }
    }

    @Override
    public final void d(String text, s5.g_2 webSocket) {
        switch (this.kind) {
            case 0: {
                var outer = (RelayClient) this.target;
                // For kind 0 the whole frame goes unparsed to handleMessage, while kind 1 passes
                // it to the static ChatViewModel.handleEvent along with vm.
                if (this.generation != outer.socketGeneration) return;
                outer.handleMessage(text);
                break;
            }
            case 1: {
                var vm = (app.session2.ChatViewModel) this.target;
                if (this.generation != vm.disconnectCount) return;
                app.session2.ChatViewModel.handleEvent(vm, text);
                break;
            }
            default: {
                var vm = (app.session2.RemoteViewModel) this.target;
                if (this.generation != vm.sessionId) return;
                // Text that fails to parse, or parses to something other than a JsonObject, is
                // dropped without reaching handleSignal.
                kotlinx.serialization.json.JsonObject json = null;
                // Catching Exception keeps a malformed frame from throwing out of d.
                try {
                    kotlinx.serialization.json.JsonElement value = vm.jsonFactory.parseToJsonElement(text);
                    if (value instanceof kotlinx.serialization.json.JsonObject) {
                        json = (kotlinx.serialization.json.JsonObject) value;
                    }
                } catch (Exception e) {
                    json = null;
                }
                if (json != null) {
                    vm.handleSignal(json);
                }
                break;
            }
        }
    }
}

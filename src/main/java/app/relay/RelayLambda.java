/*
 * Packs several one-argument callbacks into a single Function1: the constructor stores a classId
 * and one captured object, and invoke picks the body by classId and casts both the captured object
 * and its argument to suit it. The bodies send a raw string through a captured socket, run a
 * keyboard action, build a WebView hosting a peer data channel page, dispose a stored handle, pass
 * an int to the captured object's g, return a DisposableEffect result, fill a lazy chat list, and
 * react to raw events in ChatViewModel and HomeViewModel. Any classId above 7 runs the
 * HomeViewModel body.
 */
package app.relay;

import A0.G1_2;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import androidx.lifecycle.ViewModelKt;
import app.background.ListItemLambda;
import app.session2.ChatUi;
import app.session2.ChatViewModel;
import app.session2.HomeViewModel;
import app.session2.RefreshCoroutine;
import app.ui.DirectCallController;
import app.ui.DirectCalls;
import app.ui.DirectConnection;
import app.ui.JsBridge;
import app.ui.DirectChannelWebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RelayLambda implements Function1 {
    // Selects which of the merged lambda bodies runs in invoke.
    public final int classId;
    /**
     * The single object captured for the body chosen by classId; invoke casts it to a different
     * type in each case, so a mismatched classId and capture fails with ClassCastException.
     */
    public final Object captured;

    public RelayLambda(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    /**
     * Fixes classId 2, the WebView factory, and captures the handler that body shares with the
     * page's client and bridge.
     */
    public RelayLambda(Handler handler) {
        this.classId = 2;
        DirectCallController controller = DirectCalls.controller;
        this.captured = handler;
    }

    private final Object runKeyboardAction(Function0 action, q0.T_2 keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Returns Boolean false when no socket was captured; otherwise returns what the socket's h
     * call reports for the raw string.
     */
    private final Object sendRaw(s5.g_2 socket, String str) {
        boolean sent;
        Intrinsics.checkNotNullParameter(str, "raw");
        if (socket != null) {
            sent = socket.h(str);
        } else {
            sent = false;
        }
        return Boolean.valueOf(sent);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return sendRaw((s5.g_2) this.captured, (String) obj);
            case 1:
                return runKeyboardAction((Function0) this.captured, (q0.T_2) obj);
            case 2: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // A fresh WebView is built for each context passed in, with JavaScript enabled
                // because the page is driven entirely by its script.
                final WebView webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                DirectCallController controller = DirectCalls.controller;
                Handler handler = (Handler) this.captured;
                webView.setWebViewClient(new DirectChannelWebViewClient(handler, webView));
                // The script calls the bridge under the name Host (state, signal, data, fallback),
                // so this name must match the page.
                webView.addJavascriptInterface(new JsBridge(handler), "Host");
                // The page's start() tears down any previous connection, opens a peer connection
                // with an ordered data channel and reports the offer SDP through Host.signal; a
                // 15000 ms timer signals "close" and shuts down if the channel has not opened by
                // then. Remote ICE candidates that arrive before the remote description are queued
                // and applied after answer(); send() hands the message to Host.fallback when the
                // channel is not open or holds more than 512000 buffered bytes.
                webView.loadDataWithBaseURL("https://direct.example/",
                        "<!doctype html><meta charset=\"utf-8\"><script>\nvar ICE = { iceServers: [\n  { urls: \"stun:stun.l.google.com:19302\" },\n  { urls: \"stun:stun1.l.google.com:19302\" }\n] };\nvar pc = null, dc = null, queued = [], timer = null;\nfunction close() {\n  if (timer) { clearTimeout(timer); timer = null; }\n  queued = [];\n  Host.state(\"closed\");\n  if (dc) { try { dc.close(); } catch (e) {} dc = null; }\n  if (pc) { try { pc.close(); } catch (e) {} pc = null; }\n}\nfunction bind(ch) {\n  dc = ch;\n  dc.onopen = function () {\n    if (timer) { clearTimeout(timer); timer = null; }\n    Host.state(\"open\");\n  };\n  dc.onclose = function () { Host.state(\"closed\"); };\n  dc.onerror = function () { Host.state(\"closed\"); };\n  dc.onmessage = function (e) { if (typeof e.data === \"string\") Host.data(e.data); };\n}\nasync function start() {\n  close();\n  try { pc = new RTCPeerConnection(ICE); }\n  catch (e) { Host.state(\"closed\"); return; }\n  Host.state(\"connecting\");\n  pc.onicecandidate = function (e) {\n    if (e.candidate) Host.signal(\"ice\", JSON.stringify(e.candidate.toJSON()));\n  };\n  pc.onconnectionstatechange = function () {\n    if (pc.connectionState === \"failed\" || pc.connectionState === \"closed\") Host.state(\"closed\");\n  };\n  bind(pc.createDataChannel(\"fenvivan\", { ordered: true }));\n  timer = setTimeout(function () {\n    if (dc && dc.readyState !== \"open\") {\n      Host.signal(\"close\", \"\");\n      close();\n    }\n  }, 15000);\n  try {\n    var offer = await pc.createOffer();\n    await pc.setLocalDescription(offer);\n    Host.signal(\"offer\", offer.sdp);\n    queued.forEach(function (c) { pc.addIceCandidate(c).catch(function () {}); });\n    queued = [];\n  } catch (e) { close(); }\n}\nasync function answer(sdp) {\n  if (!pc) return;\n  try {\n    await pc.setRemoteDescription({ type: \"answer\", sdp: sdp });\n    queued.forEach(function (c) { pc.addIceCandidate(c).catch(function () {}); });\n    queued = [];\n  } catch (e) { close(); }\n}\nfunction ice(raw) {\n  var c;\n  try { c = JSON.parse(raw); } catch (e) { return; }\n  if (!pc || !pc.remoteDescription) { queued.push(c); return; }\n  pc.addIceCandidate(c).catch(function () {});\n}\nfunction send(raw) {\n  if (!dc || dc.readyState !== \"open\" || dc.bufferedAmount > 512000) return Host.fallback(raw);\n  try { dc.send(raw); return true; } catch (e) { return Host.fallback(raw); }\n}\n</script>",
                        "text/html", "utf-8", null);
                return webView;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Y.i_2) obj, "it");
                // The handle is read from slot 0 at call time, so one stored there after this
                // lambda was created is still seen; a null slot does nothing.
                X.e_2 disposableHandle = ((X.e_2[]) this.captured)[0];
                if (disposableHandle != null) {
                    disposableHandle.e();
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((D0.f0_2) this.captured).g(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 5: {
                Intrinsics.checkNotNullParameter((D0.I_2) obj, "$this$DisposableEffect");
                DirectConnection connection = (DirectConnection) this.captured;
                // The DisposableEffect result is a G1_2 built with id 3 and the captured
                // connection.
                return new G1_2(3, connection);
            }
            case 6: {
                l0.e_2 lazyListScope = (l0.e_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ChatUi chatUi = (ChatUi) this.captured;
                // The item count is taken from chatUi.items when the list content is built, and
                // each item is rendered by a ListItemLambda over the same ChatUi.
                int size = chatUi.items.size();
                ListItemLambda itemContent = new ListItemLambda(1, chatUi);
                L0.b_2 composableLambda = new L0.b_2(itemContent, true, -1638138024);
                lazyListScope.b(size, null, l0.l_2.M, composableLambda);
                return Unit.INSTANCE;
            }
            case 7: {
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "raw");
                long now = System.currentTimeMillis();
                ChatViewModel chatViewModel = (ChatViewModel) this.captured;
                chatViewModel.lastSeenTime = now;
                ChatViewModel.handleEvent(chatViewModel, raw);
                Q4.Y_2 uiState = chatViewModel.uiState;
                // Mask 7167 has every one of the low 13 bits set except bit 10, so copy$default
                // keeps each field of the current state except the eleventh argument, which
                // becomes true.
                uiState.m(null,
                        ChatUi.copy$default((ChatUi) uiState.getValue(), false, null, null, false, false, null, null, null, false,
                        false, true, false, null, 7167));
                return Unit.INSTANCE;
            }
            default: {
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "raw");
                // A null type, or any type other than the three session events, leaves the model
                // untouched.
                String type = SessionManager.eventType(raw);
                if (type != null && (type.equals("session.created") || type.equals("session.deleted") || type.equals("session.updated"))) {
                    HomeViewModel modelsViewModel = (HomeViewModel) this.captured;
                    // Each matching event starts a new RefreshCoroutine through N4.G_2.x in the
                    // view model's scope.
                    N4.G_2.x(ViewModelKt.getViewModelScope(modelsViewModel), null, null, new RefreshCoroutine(modelsViewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

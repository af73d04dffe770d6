/*
 * Exposes four methods to page script in a WebView. data hands a raw string to the controller's
 * dataListener on the calling thread. fallback sends the string straight through the relay client
 * and returns its result. signal and state post tasks to mainHandler instead of acting at once.
 */
package app.ui;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.refs.UnaryFunctionRef;
import app.relay.SessionManager;
import app.tasks.IndexedTask;
import app.tasks.PairTask;

public final class JsBridge {
    public final Handler mainHandler;

    public JsBridge(Handler main) {
        // Reading DirectCalls.controller makes the DirectCalls static block run before any bridge
        // method can be called.
        DirectCallController controller = DirectCalls.controller;
        D4.j_2.f(main, "main");
        this.mainHandler = main;
    }

    @JavascriptInterface
    public final void data(String raw) {
        D4.j_2.f(raw, "raw");
        UnaryFunctionRef listener = DirectCalls.controller.dataListener;
        // If no dataListener is set, the data is dropped without notice.
        if (listener != null) {
            listener.k(raw);
        }
    }

    @JavascriptInterface
    public final boolean fallback(String raw) {
        D4.j_2.f(raw, "raw");
        return SessionManager.relayClient.send(raw);
    }

    @JavascriptInterface
    public final void signal(String kind, String raw) {
        D4.j_2.f(kind, "kind");
        D4.j_2.f(raw, "raw");
        final PairTask pairTask = new PairTask(this, kind, raw, 8);
        this.mainHandler.post(pairTask);
    }

    @JavascriptInterface
    public final void state(String raw) {
        D4.j_2.f(raw, "raw");
        final IndexedTask indexedTask = new IndexedTask(this, 23, raw);
        this.mainHandler.post(indexedTask);
    }
}

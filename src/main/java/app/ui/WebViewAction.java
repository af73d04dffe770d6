/*
 * Runs one fixed script call in the stored WebView when b is invoked: start() for variant 0,
 * close() for variant 1, and hangup() for any other variant. No callback is passed, so the
 * script's result is discarded.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebViewAction implements C4.a_2 {
    public final int variant;
    public final WebView webView;

    public WebViewAction(WebView webView1, int i) {
        variant = i;
        webView = webView1;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                webView.evaluateJavascript("start()", (ValueCallback) null);
                return p4.y_2.a;
            case 1:
                webView.evaluateJavascript("close()", (ValueCallback) null);
                return p4.y_2.a;
            default:
                webView.evaluateJavascript("hangup()", (ValueCallback) null);
                return p4.y_2.a;
        }
    }
}

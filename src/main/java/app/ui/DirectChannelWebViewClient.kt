/*
 * Each time a page finishes loading, plugs it into the direct-call controller and the relay
 * client. New action and sender objects replace those of any earlier load. send marshals relay
 * messages onto the main thread as JavaScript calls on that page.
 */
package app.ui

import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.relay.ConnectionState
import app.relay.SessionManager
import org.json.JSONObject

/**
 * The client of the direct channel's WebView (RelayLambda's page). Once the page has loaded, its
 * functions can be called: the controller gets start() and close() as its start and stop actions and
 * answer()/ice() as its sender, and the relay gets the page's send() as its second path. A relay that
 * is already online starts the channel at once; otherwise the relay's connection listener starts it.
 */
class DirectChannelWebViewClient(private val main: Handler, private val webView: WebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val controller = DirectCalls.controller
        controller.startAction = WebViewAction(webView, 0)
        controller.stopAction = WebViewAction(webView, 1)
        controller.sender = JsCommandHandler(0, webView)
        SessionManager.relayClient.altSender = ::send
        // The isConnecting check keeps a reload from starting a second attempt while one is
        // already underway.
        if (SessionManager.relayClient.state == ConnectionState.ONLINE && !controller.isConnecting) {
            controller.startAction.b()
        }
    }

    /**
     * The relay's second path: hands a relay message to the page's send(), which puts it on the data
     * channel, or back on the relay (Host.fallback) when the channel cannot take it. Callers may be on
     * any thread; the page is called on the main thread.
     */
    fun send(raw: String): Boolean {
        // JSONObject.quote makes raw a JavaScript string literal, so quotes and newlines in it
        // stay inside the argument. The true result only means the call was queued; it never
        // reports whether the page took it.
        main.post { webView.evaluateJavascript("send(" + JSONObject.quote(raw) + ")", null) }
        return true
    }
}

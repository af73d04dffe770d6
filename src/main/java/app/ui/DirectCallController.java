/*
 * Tracks one direct call's state and the callbacks around it. updateState turns a raw state string
 * into two volatile flags and reports isOpen to stateListener. stop clears both flags, reports
 * false and runs stopAction. The remaining fields are plain holders read and written from outside.
 */
package app.ui;

import app.refs.UnaryFunctionRef;

public final class DirectCallController {
    public WebViewAction startAction;
    public WebViewAction stopAction;
    public JsCommandHandler sender;
    public UnaryFunctionRef dataListener;
    public volatile boolean isOpen;
    public volatile boolean isConnecting;
    public app.bootstrap.AppLambdaHub stateListener;
    public RelayResponse offerHandler;
    public SignalMapper signaler;

    public final void updateState(String raw) {
        D4.j_2.f(raw, "raw");
        this.isOpen = raw.equals("open");
        // isConnecting stays true once the state is open. So open sets both flags, connecting sets
        // only isConnecting, and any other string clears both.
        this.isConnecting = raw.equals("connecting") || this.isOpen;
        app.bootstrap.AppLambdaHub listener = this.stateListener;
        if (listener != null) {
            listener.k(Boolean.valueOf(this.isOpen));
        }
    }

    public final void stop() {
        this.isOpen = false;
        this.isConnecting = false;
        app.bootstrap.AppLambdaHub listener = this.stateListener;
        if (listener != null) {
            listener.k(Boolean.FALSE);
        }
        WebViewAction stopAction = this.stopAction;
        if (stopAction != null) {
            stopAction.b();
        }
    }
}

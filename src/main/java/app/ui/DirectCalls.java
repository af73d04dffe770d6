/*
 * When the class loads, builds one shared DirectCallController, a JSON helper and a main-thread
 * Handler. The static block then ties the controller to the SessionManager relay client. The
 * relay's stopCallback calls controller.stop, data goes to RelayClient.receiveDirect, SignalMapper
 * becomes the signaler, and state and connection listeners are installed.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.bootstrap.AppLambdaHub;
import app.refs.NullaryFunctionRef;
import app.refs.UnaryFunctionRef;
import app.relay.RelayClient;
import app.relay.SessionManager;

import app.providers.ui.H6;

public abstract class DirectCalls {
    public static final DirectCallController controller = new DirectCallController();
    public static final c5.t_2 json = H6.a(new AppLambdaHub(23));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        SessionManager sessionManager = SessionManager.INSTANCE;
        RelayClient relayClient = SessionManager.relayClient;

        // The reference objects carry a method name and signature string; the call target is the
        // shared controller.
        relayClient.stopCallback = new NullaryFunctionRef(0, controller, DirectCallController.class, "stop", "stop()V", 0, 2);
        DirectCallController controller_1 = DirectCalls.controller;
        controller_1.signaler = new SignalMapper();

        controller_1.dataListener = new UnaryFunctionRef(1, relayClient, RelayClient.class, "receiveDirect", "receiveDirect(Ljava/lang/String;)V", 0, 4);

        final AppLambdaHub appLambdaHub = new AppLambdaHub(24);
        controller_1.stateListener = appLambdaHub;

        final AppLambdaHub appLambdaHub2 = new AppLambdaHub(25);
        SessionManager.connectionListeners.add(appLambdaHub2);
    }
}

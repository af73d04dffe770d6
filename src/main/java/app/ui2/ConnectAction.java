package app.ui2;

import app.relay.SidecarSessionInfo;
import app.session2.ChatViewModel;

/**
 * A session row's click in the chat drawer: closes the drawer (host) and opens that session
 * (config) in the chat view model (connector).
 */
public final class ConnectAction implements C4.a_2 {
    public final S4.d_2 scope;
    public final ChatViewModel connector;
    public final SidecarSessionInfo config;
    public final A0.n0_2 host;

    public ConnectAction(S4.d_2 scope, ChatViewModel chatViewModel, SidecarSessionInfo sidecarSessionInfo, A0.n0_2 host) {
        this.scope = scope;
        this.connector = chatViewModel;
        this.config = sidecarSessionInfo;
        this.host = host;
    }

    @Override
    public final Object b() {
        CloseDrawerJob task = new CloseDrawerJob(host, null);
        // The drawer closes in scope; selectSession runs right after launching that and does not
        // wait for the drawer to finish closing.
        N4.G_2.x(scope, null, null, task, 3);
        SidecarSessionInfo sidecarSessionInfo = config;
        connector.selectSession(sidecarSessionInfo.sessionId);
        return p4.y_2.a;
    }
}

package app.ui2;

import app.relay.SidecarSessionInfo;
import app.session2.ChatViewModel;

/**
 * This is a click handler: it schedules a session fetch on the host, then opens the configured
 * session from the loaded list.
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
        // The fetch is handed to scope first, and its result is not used here. openSession runs
        // right after scheduling and does not depend on the fetch having finished.
        N4.G_2.x(scope, null, null, task, 3);
        SidecarSessionInfo sidecarSessionInfo = config;
        connector.selectSession(sidecarSessionInfo.sessionId);
        return p4.y_2.a;
    }
}

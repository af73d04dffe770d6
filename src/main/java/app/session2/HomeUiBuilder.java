/*
 * Turns each triple of sidecar URL, ConnectionState and link flag into a new HomeUi with loading
 * false. e stores the three values on a new builder and runs n on it at once, so n reads only that
 * builder's fields.
 */
package app.session2;

import app.relay.ConnectionState;
import C4.g_2;
import p4.a_2;
import p4.y_2;
import t4.d_2;
import v4.i_2;

/**
 * Combines the sidecar URL, the connection state and the link flag into a HomeUi.
 */
public final class HomeUiBuilder extends i_2 implements g_2 {

    public String sidecarUrl;
    public ConnectionState status;
    public boolean linked;

    public HomeUiBuilder(int i, d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object urlObj, Object statusObj, Object linkedObj, Object continuationObj) {
        String url = (String) urlObj;
        ConnectionState status = (ConnectionState) statusObj;
        boolean linked = ((Boolean) linkedObj).booleanValue();
        d_2 continuation = (d_2) continuationObj;
        HomeUiBuilder builder = new HomeUiBuilder(4, continuation);
        builder.sidecarUrl = url;
        builder.status = status;
        builder.linked = linked;
        return builder.n(y_2.a);
    }

    @Override
    public final Object n(Object resultIn) {
        a_2.e(resultIn);

        String url = this.sidecarUrl;
        ConnectionState status = this.status;
        boolean linked = this.linked;

        boolean remote = status.isActive();
        boolean direct = status == ConnectionState.ONLINE;

        // In argument order, remote gets status == ONLINE, direct gets the link flag, and linked
        // gets true when a URL is set or status.isActive(). Mask 451 sets bit 1 for loading false
        // and leaves bits 4 to 32 clear, so these values pass through unchanged.
        return new HomeUi(false, url, direct, linked, url != null || remote, 451);
    }

}

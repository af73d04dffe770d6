/*
 * Puts two separate actions behind one `b()`. Kind 0 launches an `OpenSessionCoroutine` for a
 * session's id through `N4.G_2.x` on the view model. Kind 1 reads with the reader until it returns
 * false, then reports the outcome to the connection. The shared `primary` and `secondary` fields
 * hold different types per kind, so only `kind` decides how they are cast.
 */
package app.ui2;

import app.relay.SidecarSessionInfo;
import app.session2.HomeViewModel;
import app.session2.OpenSessionCoroutine;

import java.io.IOException;

public final class ItemAction implements C4.a_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ItemAction(HomeViewModel modelsViewModel, SidecarSessionInfo sidecarSessionInfo) {
        this.kind = 0;
        this.primary = modelsViewModel;
        this.secondary = sidecarSessionInfo;
    }

    /**
     * Note the order: the connection goes to `secondary` and the reader to `primary`, the reverse
     * of the parameter order.
     */
    public ItemAction(m5.n_2 connection, m5.r_2 reader) {
        this.kind = 1;
        this.secondary = connection;
        this.primary = reader;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    SidecarSessionInfo session = (SidecarSessionInfo) this.secondary;
                    HomeViewModel viewModel = (HomeViewModel) this.primary;
                    String id = session.sessionId;
                    N4.G_2.x(androidx.lifecycle.X_2.i(viewModel), null, null, new OpenSessionCoroutine(viewModel, id, null), 3);
                    return p4.y_2.a;
                }
            default:
                {
                    m5.n_2 connection = (m5.n_2) this.secondary;
                    m5.r_2 reader = (m5.r_2) this.primary;
                    try {
                        // The first read, passed true, must succeed; if it returns false, an
                        // `IOException` is thrown and takes the I/O failure path below.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // read frames until the stream ends
                        while (reader.a(false, this)) {}
                    } catch (IOException e) {
                        // Three outcomes: an I/O failure reports (2, 2, e) and returns normally;
                        // any other `Throwable` reports (3, 3, null) and is rethrown; a clean end
                        // reports (1, 9, null). `g5.b_2.d(reader)` runs on all three paths.
                        connection.a(2, 2, e);
                        g5.b_2.d(reader);
                        return p4.y_2.a;
                    } catch (Throwable e) {
                        connection.a(3, 3, null);
                        g5.b_2.d(reader);
                        throw e;
                    }
                    connection.a(1, 9, null);
                    g5.b_2.d(reader);
                    return p4.y_2.a;
                }
        }
    }
}

/*
 * Keeps the state of one SessionManager.connect call between its start and its re-entry through
 * n(): the manager it runs on, two saved values, the resumed result and label. The constructor
 * fixes the manager and passes the caller's completion to the superclass.
 */
package app.relay;

// Continuation state for SessionManager.connect.
public final class RelayConnectContinuation extends v4.c_2 {
    public SessionManager savedManager;
    public String savedValue;
    public Object result;
    public int label;
    public final SessionManager sessionManager;

    @Override
    public final Object n(Object obj) throws SessionException, ConnectionException {
        Object connect;
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, then re-enters connect with
        // this object and null as its first argument.
        this.label |= Integer.MIN_VALUE;
        connect = this.sessionManager.connect(null, this);
        return connect;
    }

    public RelayConnectContinuation(SessionManager sessionManager, v4.c_2 completion) {
        super(completion);
        this.sessionManager = sessionManager;
    }
}

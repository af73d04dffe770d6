package app.relay;

// Removes a listener from SessionManager; kind 0 selects the connection listeners, any other the state listeners.
public final class ListenerRemover implements C4.a_2 {
    public final int kind;
    public final C4.c_2 listener;

    public ListenerRemover(int kind, C4.c_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object b() {
        // Any kind other than 0, negatives included, removes from stateListeners. Both branches
        // return the same p4.y_2.a.
        switch (kind) {
            case 0:
                SessionManager.connectionListeners.remove(listener);
                return p4.y_2.a;
            default:
                SessionManager.stateListeners.remove(listener);
                return p4.y_2.a;
        }
    }
}

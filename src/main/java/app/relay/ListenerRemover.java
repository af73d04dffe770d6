package app.relay;

// Removes a listener from SessionManager; kind 0 selects the connection listeners, any other the raw message listeners.
public final class ListenerRemover implements C4.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 listener;

    public ListenerRemover(int kind, kotlin.jvm.functions.Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /** b() under the name the view models call. */
    public final void run() {
        b();
    }

    @Override
    public final Object b() {
        // Any kind other than 0, negatives included, removes from rawMessageListeners. Both branches
        // return the same p4.y_2.a.
        switch (kind) {
            case 0:
                SessionManager.connectionListeners.remove(listener);
                return p4.y_2.a;
            default:
                SessionManager.rawMessageListeners.remove(listener);
                return p4.y_2.a;
        }
    }
}

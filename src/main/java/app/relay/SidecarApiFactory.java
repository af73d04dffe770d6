/*
 * Chooses what b() returns once, by the kind fixed in the constructor: kind 0 gives each caller a
 * separate SidecarApi, never a shared one.
 */
package app.relay;

public final class SidecarApiFactory implements C4.a_2 {
    public final int kind;

    public SidecarApiFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 builds a new SidecarApi on every call. Any other kind returns p4.y_2.a.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new SidecarApi();
            default:
                return p4.y_2.a;
        }
    }
}

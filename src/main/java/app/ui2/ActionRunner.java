/*
 * Wraps a `C4.a_2` action: `b()` calls the wrapped action's `b()` and then returns `p4.y_2.a`. The
 * two `kind` branches do the same thing.
 */
package app.ui2;

public final class ActionRunner implements C4.a_2 {
    public final int kind;
    public final C4.a_2 action;

    public ActionRunner(C4.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.b();
                return p4.y_2.a;
            default:
                this.action.b();
                return p4.y_2.a;
        }
    }
}

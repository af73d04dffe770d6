/*
 * Runs one `AccountViewModel2` call when `b()` is invoked. Kinds 0 and 1 call `load()`; kind 2 and
 * every other value, negative ones included, call `refreshDevices()`. Every branch then returns
 * `p4.y_2.a`.
 */
package app.ui2;

import app.session2.AccountViewModel2;

public final class ControllerAction implements C4.a_2 {
    public final int kind;
    public final AccountViewModel2 controller;

    public ControllerAction(AccountViewModel2 accountViewModel2, int kind) {
        this.kind = kind;
        this.controller = accountViewModel2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.controller.load();
                return p4.y_2.a;
            case 1:
                this.controller.load();
                return p4.y_2.a;
            case 2:
                this.controller.refreshDevices();
                return p4.y_2.a;
            default:
                this.controller.refreshDevices();
                return p4.y_2.a;
        }
    }
}

/*
 * Renders one of three dialog buttons, and `kind` chooses which one. Kind 0 uses
 * `SessionDialogContent.logoutCancelLabel` with `ResetStateAction` code 4. Kind 1 uses
 * `removeDeviceCancelLabel` with code 7, and every other kind uses `disconnectAllCancelLabel` with
 * code 8. Each branch keeps one `ResetStateAction`, bound to the session state holder, in the
 * composer's remembered slot and reuses it on later calls. That action goes to `O0_2.g` as the
 * click handler. The button is enabled only while `DevicesState.busy`, read from the connection
 * state holder, is false.
 */
package app.ui2;

import A0.O0_2;

import app.session2.DevicesState;
import app.ui.ResetStateAction;

public final class ActionButtonLambda implements C4.e_2 {
    /**
     * Picks the branch in `i`: 0 and 1 pick the first two labels, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Only handed to the `ResetStateAction` constructor and never read here, so the action decides
     * what it resets.
     */
    public final D0.b0_2 $sessionState$delegate;
    /**
     * Read in every branch on each non-skipped call; it must hold a `DevicesState`, or the cast in
     * the enabled argument throws.
     */
    public final D0.b0_2 $connectionState$delegate;

    public ActionButtonLambda(D0.b0_2 sessionState, D0.b0_2 connectionState, int kind) {
        this.kind = kind;
        this.$sessionState$delegate = sessionState;
        this.$connectionState$delegate = connectionState;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    D0.p_2 $composer = (D0.p_2) p1;
                    // When the low two bits of the changed flags equal 2 and `composer.x()`
                    // returns true, `L()` is called and no button is emitted. For example, flags 6
                    // give 6 & 3 = 2, while flags 1 give 1 and always build the button.
                    if ((((Number) p2).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        $composer.Q(-1461210360);
                        // `G()` returns the remembered value for this group, and a new action is
                        // built and stored with `a0` only when it equals the `D0.l_2.a` sentinel.
                        // Because nothing is compared, the action never changes even if the state
                        // holder does.
                        Object rememberedValue = $composer.G();
                        if (rememberedValue == D0.l_2.a) {
                            rememberedValue = new ResetStateAction(this.$sessionState$delegate, 4);
                            $composer.a0(rememberedValue);
                        }
                        C4.a_2 onDismiss = (C4.a_2) rememberedValue;
                        // Closes the group opened by `Q(-1461210360)` before the button is
                        // emitted. Each `Q` in this method is paired with exactly one `p(false)`,
                        // on the non-skipped path only.
                        $composer.p(false);
                        // Enabled is computed from busy at the moment of the call, so a busy
                        // `DevicesState` disables the button.
                        O0_2.g(onDismiss, null, !((DevicesState) this.$connectionState$delegate.getValue()).busy, null, null, null, null, null, null,
                                SessionDialogContent.logoutCancelLabel, $composer, 805306374, 506);
                    }
                    return p4.y_2.a;
                }
            case 1:
                {
                    D0.p_2 $composer = (D0.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        // Same steps as case 0 under its own group key, so its remembered action
                        // is stored apart from the other branches.
                        $composer.Q(-1828257879);
                        Object rememberedValue = $composer.G();
                        if (rememberedValue == D0.l_2.a) {
                            rememberedValue = new ResetStateAction(this.$sessionState$delegate, 7);
                            $composer.a0(rememberedValue);
                        }
                        C4.a_2 onDismiss = (C4.a_2) rememberedValue;
                        $composer.p(false);
                        O0_2.g(onDismiss, null, !((DevicesState) this.$connectionState$delegate.getValue()).busy, null, null, null, null, null, null,
                                SessionDialogContent.removeDeviceCancelLabel, $composer, 805306374, 506);
                    }
                    return p4.y_2.a;
                }
            default:
                {
                    D0.p_2 $composer = (D0.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        // Default branch with its own group key; `ResetStateAction` code 8 pairs
                        // with the disconnect-all label.
                        $composer.Q(-1461230936);
                        Object rememberedValue = $composer.G();
                        if (rememberedValue == D0.l_2.a) {
                            rememberedValue = new ResetStateAction(this.$sessionState$delegate, 8);
                            $composer.a0(rememberedValue);
                        }
                        C4.a_2 onDismiss = (C4.a_2) rememberedValue;
                        $composer.p(false);
                        O0_2.g(onDismiss, null, !((DevicesState) this.$connectionState$delegate.getValue()).busy, null, null, null, null, null, null,
                                SessionDialogContent.disconnectAllCancelLabel, $composer, 805306374, 506);
                    }
                    return p4.y_2.a;
                }
        }
    }
}

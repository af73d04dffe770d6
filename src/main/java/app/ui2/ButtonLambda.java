/*
 * Renders one of two confirm buttons whose click handler is a `DialogConfirmAction` built from the
 * controller, the follow-up action and the data state holder. Kind 0 uses `DialogConfirmAction`
 * code 0 with `ButtonLabelContent` kind 0; every other kind uses code 1 with label kind 2. The
 * button is enabled only while `DevicesState.busy` is false, and the label content reads the same
 * state holder, so the enabled flag and the label text follow one busy flag. The click handler is
 * remembered and rebuilt only when the controller or action check reports a change, or when
 * nothing is stored yet.
 */
package app.ui2;

import A0.O0_2;

import app.session2.AccountViewModel2;
import app.session2.DevicesState;

public final class ButtonLambda implements C4.e_2 {
    /**
     * 0 selects the first button and every other value the second.
     */
    public final int kind;
    public final AccountViewModel2 controller;
    public final C4.a_2 action;
    /**
     * Must hold a `DevicesState`; it is read for busy here and handed to `ButtonLabelContent` for
     * the label.
     */
    public final D0.b0_2 state$delegate;
    /**
     * Not read here; it is only passed on to `DialogConfirmAction`.
     */
    public final D0.b0_2 dataState$delegate;

    public ButtonLambda(AccountViewModel2 controller, C4.a_2 action, D0.b0_2 state, D0.b0_2 dataState, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.action = action;
        this.state$delegate = state;
        this.dataState$delegate = dataState;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    D0.p_2 $composer = (D0.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        D0.b0_2 state = this.state$delegate;
                        boolean enabled = !((DevicesState) state.getValue()).busy;
                        $composer.Q(-1461216154);
                        AccountViewModel2 controller = this.controller;
                        // `h` checks the controller and `f` checks the action for this group. They
                        // are joined with `|` rather than `||`, so both calls always run even when
                        // the first already reports a change.
                        boolean controllerChanged = $composer.h(controller);
                        C4.a_2 action = this.action;
                        boolean changed = controllerChanged | $composer.f(action);
                        Object rememberedValue = $composer.G();
                        if (changed || rememberedValue == D0.l_2.a) {
                            rememberedValue = new DialogConfirmAction(controller, action, this.dataState$delegate, 0);
                            $composer.a0(rememberedValue);
                        }
                        C4.a_2 onClick = (C4.a_2) rememberedValue;
                        $composer.p(false);
                        O0_2.g(onClick, null, enabled, null, null, null, null, null, null,
                                L0.g_2.b(-863068367, new ButtonLabelContent(state, 0), $composer), $composer, 805306368, 506);
                    }
                    return p4.y_2.a;
                }
            default:
                {
                    D0.p_2 $composer = (D0.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        D0.b0_2 state = this.state$delegate;
                        boolean enabled = !((DevicesState) state.getValue()).busy;
                        $composer.Q(-1461237208);
                        AccountViewModel2 controller = this.controller;
                        boolean controllerChanged = $composer.h(controller);
                        C4.a_2 action = this.action;
                        boolean changed = controllerChanged | $composer.f(action);
                        Object rememberedValue = $composer.G();
                        if (changed || rememberedValue == D0.l_2.a) {
                            // Code 1 pairs with label kind 2, so when idle this button shows
                            // "Disconnetti tutti".
                            rememberedValue = new DialogConfirmAction(controller, action, this.dataState$delegate, 1);
                            $composer.a0(rememberedValue);
                        }
                        C4.a_2 onClick = (C4.a_2) rememberedValue;
                        $composer.p(false);
                        O0_2.g(onClick, null, enabled, null, null, null, null, null, null,
                                L0.g_2.b(-590632080, new ButtonLabelContent(state, 2), $composer), $composer, 805306368, 506);
                    }
                    return p4.y_2.a;
                }
        }
    }
}

/*
 * Draws one of five composable bodies chosen by kind, all built from the same four untyped slots
 * (state, source, label, extra), which the constructors fill with different objects. Each case
 * first tests the low two bits of changedArg together with c.x(), and only calls c.L() when those
 * bits are 2 and c.x() is true. Otherwise most cases take a callback from c.G(), build a new one
 * when a key changed or the slot holds the D0.l_2.a sentinel, store it with c.a0(), and hand it
 * on; case 3 wraps the drawer instead.
 */
package app.ui;

import A0.F2_2;
import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;
import A0.h2;
import A0.n0_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bootstrap.FeedItem;
import app.data.model.AccountDevice;
import app.providers.ui.UpdateCheckUi;
import app.session2.AccountViewModel2;
import app.session2.ChatViewModel;
import app.session2.DevicesState;
import app.ui2.ButtonLabelContent;
import app.ui2.DrawerContent;

import java.util.Arrays;

/**
 * Composable body shared by several call sites; kind selects which one runs.
 */
public final class ComposableContent
        implements C4.e_2 {
    /**
     * Cases 0 to 3 match their values; 4, set by the first constructor, and any other value run
     * the default case.
     */
    public final int kind;
    public final D0.b0_2 state;
    public final Object source;
    public final Object label;
    public final Object extra;

    public ComposableContent(D0.b0_2 state, ChatViewModel chatViewModel, D0.b0_2 message, D0.b0_2 job) {
        this.kind = 4;
        this.state = state;
        this.source = chatViewModel;
        this.label = message;
        this.extra = job;
    }

    /**
     * Kind 3 stores scope in extra and drawer in label, the reverse of the parameter order; case 3
     * casts them back in that layout.
     */
    public ComposableContent(D0.b0_2 state, ChatViewModel chatViewModel, S4.d_2 scope, n0_2 drawer) {
        this.kind = 3;
        this.state = state;
        this.source = chatViewModel;
        this.extra = scope;
        this.label = drawer;
    }

    /**
     * Kind 1: state is the flag given to readFlag, source the progress state, label the optional
     * message and extra the feed item whose name is shown.
     */
    public ComposableContent(FeedItem feedItem, D0.b0_2 consumed, D0.f0_2 progress, D0.b0_2 message) {
        this.kind = 1;
        this.extra = feedItem;
        this.state = consumed;
        this.source = progress;
        this.label = message;
    }

    /**
     * The only way to get kinds 0 and 2; unlike the other constructors, message goes to state and
     * job to label, so case 0 reads its flag from message and case 2 reads busy from it.
     */
    public ComposableContent(Object source, Object extra, D0.b0_2 message, D0.b0_2 job, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.state = message;
        this.label = job;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                final D0.p_2 c = (D0.p_2) composerArg;
                // E.g. changedArg 6 has low bits 2 and can take the c.L() path; 7 has low bits 3
                // and always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.x()) {
                    c.L();
                } else if (!UpdateCheckUi.readFlag(this.state)) {
                    c.Q(-777990019);
                    final SharedPreferences sp = (SharedPreferences) this.source;
                    final boolean changed = c.h(sp);
                    final FeedItem feedItem = (FeedItem) this.extra;
                    // Keys are the preferences (through c.h) and the feed item (through c.f); the
                    // label state is not one, so a new label with the same pair keeps the earlier
                    // ActionHandler.
                    final boolean changed2 = changed | c.f(feedItem);
                    Object rememberedValue = c.G();
                    if (changed2 || rememberedValue == D0.l_2.a) {
                        rememberedValue = new ActionHandler(sp, feedItem, (D0.b0_2) this.label, 1);
                        c.a0(rememberedValue);
                    }
                    final C4.a_2 onClick = (C4.a_2) rememberedValue;
                    c.p(false);
                    O0_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.updateButtonContent, c, 805306368, 510);
                }
                return p4.y_2.a;
            }
            case 1: {
                final D0.p_2 c = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.x()) {
                    c.L();
                } else if (UpdateCheckUi.readFlag(this.state)) {
                    c.Q(1650301177);
                    c.Q(-778047078);
                    Object rememberedValue = c.G();
                    final D0.V_2 empty = D0.l_2.a;
                    final D0.f0_2 progress = (D0.f0_2) this.source;
                    // No keys: the ProgressLambda is built once and then reused, which holds
                    // because it calls progress.f() each time it runs instead of copying the
                    // value.
                    if (rememberedValue == empty) {
                        rememberedValue = new ProgressLambda(progress, 0);
                        c.a0(rememberedValue);
                    }
                    final C4.a_2 progressValue = (C4.a_2) rememberedValue;
                    c.p(false);
                    final Object[] args = new Object[1];
                    F2_2.b(progressValue, null, 0L, 0L, 0, 0.0f, null, c, 6, 126);
                    // The format argument is the raw progress.f() value, not the fraction; e.g. 42
                    // gives the ProgressLambda 0.42f but puts 42 into the string.
                    args[0] = progress.f();
                    c.k(AndroidCompositionLocals_androidKt.a);
                    final String string = ((Context) c.k(AndroidCompositionLocals_androidKt.b)).getResources()
                            .getString(2131558550, Arrays.copyOf(args, 1));
                    final w1.H_2 bodyStyle = ((S3_2) c.k(T3_2.a)).l;
                    Text(string, PaddingKt.l(P0.l_2.a, 0.0f, 8, 0.0f, 0.0f, 13), c, bodyStyle);
                    c.p(false);
                }
                else {
                    c.Q(1650619237);
                    final Object[] args = { ((FeedItem) this.extra).name };
                    c.k(AndroidCompositionLocals_androidKt.a);
                    L3_2.b(((Context) c.k(AndroidCompositionLocals_androidKt.b)).getResources()
                            .getString(2131558547, Arrays.copyOf(args, 1)), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                    final String message = (String) ((D0.b0_2) this.label).getValue();
                    // The message line is drawn only for a non-null string, with color w and style
                    // l read through c.k.
                    if (message != null) {
                        L3_2.b(message, null, ((A0.Q_2) c.k(A0.T_2.a)).w, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ((S3_2) c.k(T3_2.a)).l, c, 0, 0, 65530);
                    }
                    c.p(false);
                }
                return p4.y_2.a;
            }
            case 2: {
                final D0.p_2 c = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    final D0.b0_2 devicesState = this.state;
                    // The negation of DevicesState.busy becomes the button's third argument, and
                    // the label content reads the same devicesState.
                    final boolean enabled2 = !((DevicesState) devicesState.getValue()).busy;
                    c.Q(-1828264116);
                    final AccountViewModel2 vm2 = (AccountViewModel2) this.source;
                    final boolean changed4 = c.h(vm2);
                    final AccountDevice accountDevice = (AccountDevice) this.extra;
                    // Keys are the view model and the device; a new label state alone keeps the
                    // earlier ActionHandler built with code 2.
                    final boolean changed5 = changed4 | c.f(accountDevice);
                    Object rememberedValue3 = c.G();
                    if (changed5 || rememberedValue3 == D0.l_2.a) {
                        rememberedValue3 = new ActionHandler(vm2, accountDevice, (D0.b0_2) this.label, 2);
                        c.a0(rememberedValue3);
                    }
                    final C4.a_2 onClick = (C4.a_2) rememberedValue3;
                    c.p(false);
                    O0_2.g(onClick, null, enabled2, null, null, null, null, null, null,
                            L0.g_2.b(-1075249829, new ButtonLabelContent(devicesState, 1), c), c, 805306368, 506);
                }
                return p4.y_2.a;
            }
            case 3: {
                final D0.p_2 c = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    // No callback here: DrawerContent gets all four slots and is passed to h2.b
                    // with color r read through c.k.
                    h2.b(0.0f, 1572864, ((A0.Q_2) c.k(A0.T_2.a)).r, 0L, c,
                            L0.g_2.b(-1981342682, new DrawerContent(this.state, (ChatViewModel) this.source, (S4.d_2) this.extra, (n0_2) this.label), c), null, null,
                            null);
                }
                return p4.y_2.a;
            }
            default: {
                final D0.p_2 c = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    c.Q(33812204);
                    final D0.b0_2 state3 = this.state;
                    final boolean changed = c.f(state3);
                    final ChatViewModel vm = (ChatViewModel) this.source;
                    final boolean changed1 = changed | c.h(vm);
                    final D0.b0_2 message = (D0.b0_2) this.label;
                    // Keys are state, view model and message; extra is not a key, so a new job
                    // state alone keeps the earlier StateAction.
                    final boolean changed2 = changed1 | c.f(message);
                    Object rememberedValue2 = c.G();
                    if (changed2 || rememberedValue2 == D0.l_2.a) {
                        rememberedValue2 = new StateAction(state3, vm, message, (D0.b0_2) this.extra);
                        c.a0(rememberedValue2);
                    }
                    final C4.a_2 onClick = (C4.a_2) rememberedValue2;
                    c.p(false);
                    // The third argument is the negation of L4.g_2.z on the current message text,
                    // evaluated on every pass that reaches this call.
                    O0_2.g(onClick, null, !L4.g_2.z((String) message.getValue()), null, null, null, null, null, null,
                            ButtonLabelContent.confirmLabel, c, 805306368, 506);
                }
                return p4.y_2.a;
            }
        }
    }

    /**
     * Used only by case 1: forwards text, modifier and style to L3_2.b with every other argument
     * fixed as shown.
     */
    private static void Text(String text, P0.o_2 modifier, D0.p_2 c, w1.H_2 style) {
        L3_2.b(text, modifier, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 48, 0, 65532);
    }
}

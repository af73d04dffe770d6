/*
 * Holds the inputs for one of two pieces of Compose UI content and builds that content in h, with
 * variant picking the branch. Variant 0 comes from the first constructor and builds the Telegram
 * PIN pairing card. With no PIN it offers a Get PIN button; otherwise it shows the PIN, copy and
 * bot-link actions, an expiry countdown read from state, and a new-PIN control. Variant 1 comes
 * from the second constructor and builds the model management sheet, with a search field bound to
 * state and a list of models. The shared fields first, second, third and state are cast back to
 * the types the matching constructor stored, so each field must keep its variant's type.
 */
package app.ui2;

import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;
import A0.s2_2;

import D0.X0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.providers.ui.ActionButton;
import app.session2.PairingState;
import app.session2.ProviderViewModel;
import app.providers.ui.ColorUtil;
import app.ui.ItemsBuilder;
import app.ui.StateSetter;

import java.util.List;
import java.util.Set;

/**
 * Callers must use the constructor that matches the content they want, because h relies only on
 * variant to decide how to cast every shared field.
 */
public final class TelegramLoginContent implements C4.f_2 {
    /**
     * Only the constructors set this, so it is 0 or 1; the switch sends 1 to its default branch.
     */
    public final int variant;
    /**
     * The PIN String (null until one exists) in variant 0, or the model List in variant 1.
     */
    public final Object first;
    /**
     * The PairingState in variant 0, or the Set of visible models in variant 1.
     */
    public final Object second;
    /**
     * In variant 0 this drives both the Get PIN button and the new-PIN control; in variant 1 it
     * goes to O0_2.g in the sheet's header row.
     */
    public final C4.a_2 action;
    /**
     * The Context in variant 0, or the ProviderViewModel in variant 1.
     */
    public final Object third;
    /**
     * Read with getValue() in h: a Long or null in variant 0, and the String query in variant 1.
     */
    public final D0.b0_2 state;

    /**
     * pairingState must not be null, because h reads its error, loading and botUrl fields without
     * checking; secondsLeft may hold null, which hides the countdown.
     */
    public TelegramLoginContent(String pin, PairingState pairingState, C4.a_2 action, Context context, D0.b0_2 secondsLeft) {
        variant = 0;
        first = pin;
        second = pairingState;
        this.action = action;
        third = context;
        state = secondsLeft;
    }

    /**
     * query must hold a String, because h casts its value and passes it as the search field's
     * text.
     */
    public TelegramLoginContent(List models, Set visibleModels, ProviderViewModel providerViewModel, C4.a_2 action, D0.b0_2 query) {
        variant = 1;
        first = models;
        second = visibleModels;
        third = providerViewModel;
        this.action = action;
        state = query;
    }

    /**
     * Each branch casts receiver, composerArg and changedArg itself and returns p4.y_2.a, whether
     * it builds content or skips.
     */
    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        p4.y_2 unit = p4.y_2.a;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        // When a read of composer.G() equals this value, a new action or content object is built
        // and passed to composer.a0 instead of reusing the read.
        D0.V_2 empty = D0.l_2.a;
        D0.b0_2 stateValue = state;
        P0.l_2 modifier = P0.l_2.a;
        switch (variant) {
            case 0:
                {
                    k0.t_2 scope = (k0.t_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    D4.j_2.f(scope, "$this$CrimeCard");
                    // If bits 0x11 of changed equal 16 (for example 16 or 48) and composer.x() is
                    // true, only composer.L() runs and nothing below is built; a value such as 17
                    // falls through and builds everything.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        k0.b_2 top = k0.j_2.a;
                        k0.s columnPolicy = k0.r_2.a(new k0.g_2(12), P0.b_2.V, composer, 54);
                        int keyHash = composer.P;
                        D0.m0_2 locals = composer.m();
                        P0.o_2 materialized = P0.a_2.d(composer, modifier);
                        n1.i_2 constructor = n1.j_2.b;
                        // This U() is matched by the p(true) at the end of the branch; composer.O
                        // chooses between l(constructor) and d0().
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(n1.j_2.f, composer, columnPolicy);
                        D0.d_2.T(n1.j_2.e, composer, locals);
                        n1.h_2 setKeyHash = n1.j_2.g;
                        // keyHash goes through e0.G_2.o when composer.O is set, or when D4.j_2.a
                        // does not report a match between composer.G() and keyHash.
                        if (composer.O || !D4.j_2.a(composer.G(), keyHash)) {
                            e0.G_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.T(n1.j_2.d, composer, materialized);
                        L3_2.b("Telegram magic link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, O0_2.j(composer).h, composer, 6, 0, 65534);
                        String pin = (String) firstValue;
                        PairingState pairing = (PairingState) secondValue;
                        C4.a_2 onAction = action;
                        // A null pin selects the pre-request view; any non-null pin selects the
                        // PIN view.
                        if (pin == null) {
                            composer.Q(-1460743315);
                            w1.H_2 bodyStyle = O0_2.j(composer).k;
                            L3_2.b("Get a PIN, then send it to the FenviVan bot on Telegram. The bot approves your device and the app signs in automatically.",
                                    null, O0_2.h(composer).s, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L, 0, false, 0,
                                    0, null, bodyStyle, composer, 6, 0, 65018);
                            String message = pairing.error;
                            composer.Q(1199814574);
                            // The p(false) below sits outside this if, so the Q opened just before
                            // is closed whether or not an error message is shown.
                            if (message != null) {
                                long messageColor = ColorUtil.statusColor;
                                w1.H_2 smallStyle = O0_2.j(composer).l;
                                L3_2.b(message, null, messageColor, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L, 0, false, 0, 0,
                                        null, smallStyle, composer, 0, 0, 65018);
                            }
                            composer.p(false);
                            // Get PIN is passed !pairing.loading as its enabled flag, so it is off
                            // while pairing.loading is true.
                            ActionButton.a("Get PIN", onAction, null, !pairing.loading, false, composer, 6, 20);
                            composer.p(false);
                        } else {
                            composer.Q(-1460200660);
                            w1.H_2 bodyStyle = O0_2.j(composer).k;
                            L3_2.b("1. Send this PIN to the bot", null, O0_2.h(composer).s, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                            w1.H_2 pinStyle = O0_2.j(composer).c;
                            L3_2.b(pin, null, 0L, 0L, null, B1.k_2.P, null, app.providers.ui.B0_2.b(4), null, null, 0L, 0, false, 0, 0,
                                    null, pinStyle, composer, 12779520, 0, 65374);
                            composer.Q(1199834399);
                            Context context = (Context) thirdValue;
                            // Bitwise | makes both composer.h(context) and composer.f(pin) run on
                            // every pass; with || the second call would be skipped whenever the
                            // first returned true.
                            boolean pinChanged = composer.h(context) | composer.f(pin);
                            Object pinAction = composer.G();
                            // The ContextTextAction from an earlier pass is reused unless context
                            // or pin changed or the read equals empty; kind 0 pairs it with the
                            // pin for the copy control.
                            if (pinChanged || pinAction == empty) {
                                pinAction = new ContextTextAction(0, context, pin);
                                composer.a0(pinAction);
                            }
                            C4.a_2 onPinClick = (C4.a_2) pinAction;
                            composer.p(false);
                            O0_2.g(onPinClick, null, false, null, null, null, null, null, null, SessionMenuContent.copyPinLabel, composer, 805306368, 510);
                            w1.H_2 stepStyle = O0_2.j(composer).k;
                            L3_2.b("2. Open the bot and paste it", null, O0_2.h(composer).s, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, stepStyle, composer, 6, 0, 65530);
                            String botLink = pairing.botUrl;
                            composer.Q(1199850992);
                            // The bot button appears only when pairing.botUrl is non-null; its
                            // ContextTextAction uses kind 1 with the URL and is cached the same
                            // way as the PIN action.
                            if (botLink != null) {
                                composer.Q(1613815002);
                                boolean linkChanged = composer.h(context) | composer.f(botLink);
                                Object linkAction = composer.G();
                                if (linkChanged || linkAction == empty) {
                                    linkAction = new ContextTextAction(1, context, botLink);
                                    composer.a0(linkAction);
                                }
                                C4.a_2 onOpenBot = (C4.a_2) linkAction;
                                composer.p(false);
                                ActionButton.a("Open Telegram bot", onOpenBot, null, false, false, composer, 6, 28);
                            }
                            composer.p(false);
                            // state must hold a Long or null here; null leaves out the countdown
                            // line entirely, and any other type fails the cast.
                            Number remaining = (Long) stateValue.getValue();
                            composer.Q(1199861432);
                            if (remaining != null) {
                                long seconds = remaining.longValue();
                                String countdown;
                                if (seconds > 0L) {
                                    long secondsPerMinute = 60;
                                    // Minutes and seconds come from division and remainder by 60:
                                    // 125 seconds gives 2 and 5, "5" is passed with 2 to L4.g_2.E,
                                    // and the text becomes "Expires in 2:" followed by that
                                    // result.
                                    countdown = "Expires in " + seconds / secondsPerMinute + ":"
                                            + L4.g_2.E(String.valueOf(seconds % secondsPerMinute), 2);
                                } else {
                                    // Zero or a negative count shows the refresh text instead of a
                                    // clock value.
                                    countdown = "Refreshing PIN\u2026";
                                }
                                w1.H_2 smallStyle = O0_2.j(composer).l;
                                L3_2.b(countdown, null, O0_2.h(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, smallStyle, composer, 0, 0, 65530);
                            }
                            composer.p(false);
                            composer.Q(1199873070);
                            // This is the same error line as in the no-PIN view, placed after the
                            // countdown so it still appears once a PIN exists.
                            String message = pairing.error;
                            if (message != null) {
                                long messageColor = ColorUtil.statusColor;
                                w1.H_2 smallStyle = O0_2.j(composer).l;
                                L3_2.b(message, null, messageColor, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L, 0, false, 0, 0,
                                        null, smallStyle, composer, 0, 0, 65018);
                            }
                            composer.p(false);
                            // The new-PIN control reuses action and, like Get PIN, is enabled only
                            // while pairing.loading is false.
                            O0_2.f(onAction, null, !pairing.loading, null, null, null, null, null, null, SessionMenuContent.newPinLabel, composer, 805306368, 506);
                            composer.p(false);
                        }
                        // Closes the node opened by composer.U() above, after each inner branch
                        // has closed its own Q calls with p(false).
                        composer.p(true);
                    }
                    return unit;
                }
            // This branch handles variant 1, the model sheet, and casts the fields to List, Set,
            // ProviderViewModel and a String state.
            default:
                {
                    k0.t_2 scope = (k0.t_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    D4.j_2.f(scope, "$this$ModalBottomSheet");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The column's modifier is built from modifier in two steps, through a_2.k
                        // with 16 and then a_2.l with 24.
                        P0.o_2 padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(modifier,
                                16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
                        // Variant 1 nests two nodes: this column, opened by the first U(), and a
                        // header row opened by the second. The first p(true) closes the row and
                        // the last one closes the column.
                        k0.s columnPolicy = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer, 0);
                        int keyHash = composer.P;
                        D0.m0_2 locals = composer.m();
                        P0.o_2 materialized = P0.a_2.d(composer, padded);
                        n1.i_2 constructor = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        n1.h_2 setMeasurePolicy = n1.j_2.f;
                        D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                        n1.h_2 setLocals = n1.j_2.e;
                        D0.d_2.T(setLocals, composer, locals);
                        n1.h_2 setKeyHash = n1.j_2.g;
                        if (composer.O || !D4.j_2.a(composer.G(), keyHash)) {
                            e0.G_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        n1.h_2 setModifier = n1.j_2.d;
                        D0.d_2.T(setModifier, composer, materialized);
                        P0.f_2 verticalAlignment = P0.b_2.T;
                        k0.P_2 rowPolicy = k0.O_2.a(k0.j_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        D0.m0_2 rowLocals = composer.m();
                        P0.o_2 rowModifier = P0.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, rowPolicy);
                        D0.d_2.T(setLocals, composer, rowLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), rowKeyHash)) {
                            e0.G_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        D0.d_2.T(setModifier, composer, rowModifier);
                        k0.Q_2 rowScope = k0.Q_2.a;
                        X0_2 typographyLocal = T3_2.a;
                        w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).g;
                        B1.k_2 fontWeight = B1.k_2.O;
                        // The title shares the header row with the O0_2.g control below, which
                        // receives action and ModelContent.modelHintLambda.
                        L3_2.b("Gestisci modelli", k0.Q_2.a(rowScope, modifier), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 196614, 0, 65500);
                        L0.b_2 headerContent = ModelContent.modelHintLambda;
                        O0_2.g(action, null, false, null, null, null, null, null, null, headerContent, composer, 805306368, 510);
                        composer.p(true);
                        w1.H_2 smallStyle = ((S3_2) composer.k(typographyLocal)).l;
                        L3_2.b("Personalizza i modelli visibili nel selettore.", null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 6, 0, 65530);
                        // The same gap of 8 is used for both spacers, before and after the search
                        // field.
                        float gap = 8;
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                        // state must hold a String in this variant; a Long stored there would fail
                        // this cast.
                        String query = (String) stateValue.getValue();
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.Q(-614537479);
                        Object queryChange = composer.G();
                        if (queryChange == empty) {
                            // Unlike the list content below, this StateSetter is rebuilt only when
                            // the read equals empty, so a new stateValue is not picked up by an
                            // existing setter.
                            queryChange = new StateSetter(stateValue, 8);
                            composer.a0(queryChange);
                        }
                        C4.c_2 onQueryChange = (C4.c_2) queryChange;
                        composer.p(false);
                        // The query text and its setter go to s2_2.a together with the fill-width
                        // element and ModelContent.modelListLambda.
                        s2_2.a(query, onQueryChange, fillWidth, false, false, null, null, ModelContent.modelListLambda, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400);
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap));
                        k0.g_2 spacing = new k0.g_2(4);
                        P0.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.0F, 440, 1);
                        composer.Q(-614528294);
                        List models = (List) firstValue;
                        boolean modelsChanged = composer.h(models);
                        Set visibleModels = (Set) secondValue;
                        boolean setChanged = modelsChanged | composer.h(visibleModels);
                        ProviderViewModel providerViewModel = (ProviderViewModel) thirdValue;
                        // Each of the three inputs goes through composer.h, joined with | so every
                        // call runs; a change in any of them rebuilds the ItemsBuilder.
                        boolean anyChanged = setChanged | composer.h(providerViewModel);
                        Object listContent = composer.G();
                        if (anyChanged || listContent == empty) {
                            listContent = new ItemsBuilder(models, visibleModels, providerViewModel, 5);
                            composer.a0(listContent);
                        }
                        C4.c_2 content = (C4.c_2) listContent;
                        composer.p(false);
                        // The list receives the modifier built from 440, the spacing of 4 and the
                        // cached ItemsBuilder as its content.
                        i3.y_2.a(listModifier, null, null, false, spacing, null, null, false, content, composer, 24582, 238);
                        // Closes the outer column opened by the first U() in this branch.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}

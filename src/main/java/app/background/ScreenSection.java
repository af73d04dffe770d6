/*
 * Builds the contents of several composable slots from two stored values, and kind chooses which
 * one h emits. Every branch casts h's three arguments to a scope, the composer and an int of
 * change bits. It then either calls composer.L() when those bits and composer.x() allow it, or
 * emits its content. Click handlers are kept in the composer's slot through the G and a0 pair and
 * rebuilt only under each branch's own condition. The branches are navigation bar items, a text
 * column with a retry button, a sign-out button, a session header, an icon row with a title and
 * subtitle, and a completed-count label.
 */
package app.background;

import A0.J1_2;
import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;
import A0.T_2;
import A0.W1_2;
import A0.g3_2;
import A0.v0;

import D0.V_2;
import D0.X0_2;
import D0.b0_2;
import D0.m0_2;

import W0.I_2;

import androidx.compose.foundation.BorderStrokeKt;

import app.R;
import app.bootstrap.ActionDispatcher;

import e0.G_2;

import app.ui.ContentLambda;
import app.ui.ResetStateAction;
import app.ui.ScreenContent;

import app.providers.ui.ActionButton;
import app.providers.ui.B0_2;
import app.providers.ui.v5_2;

import app.ui2.ControllerAction;

import i3.A3_2;
import i3.b3_2;

import java.util.Iterator;
import java.util.List;

import app.session2.DevicesState;
import app.session2.HomeUi;
import app.session2.HomeViewModel;
import app.session2.AccountViewModel2;

import k0.O_2;
import k0.P_2;
import k0.Q_2;

import l1.F_2;

import w1.H_2;

/**
 * Composable lambda bodies selected by kind. navController and state are untyped, and each case
 * casts them differently. Kind 0 takes a u2.u_2 and a u2.A_2, kind 1 a String and a
 * AccountViewModel2, and kind 2 two b0_2 holders. Kind 3 takes a HomeViewModel and a b0_2, kind
 * 4 two Strings, and any other kind a List and a b0_2. A mismatched pair fails with
 * ClassCastException when h runs.
 */
public final class ScreenSection implements C4.f_2 {
    /**
     * Every value outside 0 to 4 takes the default branch, which reads navController as a List.
     */
    public final int kind;
    /**
     * Read as first in h. In kind 0 it is cast to u2.u_2 and compared against item routes, while
     * the u2.A_2 that receives the click comes from state.
     */
    public final Object navController;
    public final Object state;

    public ScreenSection(Object navController, int kind, Object state) {
        this.kind = kind;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        // Shared values are taken once before the switch: the base modifier, the D0.l_2.a marker
        // that each branch compares G's result with, the unit result and the two stored objects.
        P0.l_2 modifier = P0.l_2.a;
        V_2 empty = D0.l_2.a;
        p4.y_2 unit = p4.y_2.a;
        Object second = state;
        Object first = navController;
        // Each kind is the body of a different composable lambda.
        switch (kind) {
            case 0:
                {
                    // Case 0 fills bit group 6 itself when the caller left it clear. It ORs in 4
                    // if composer.f(rowScope) is true and 2 if not, so changed 0 with f false
                    // becomes 2.
                    int selectedFlag = 4;
                    Q_2 rowScope = (Q_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    D4.j_2.f(rowScope, "$this$NavigationBar");
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(rowScope) ? 2 : selectedFlag;
                    }
                    // Emission is skipped only when bits 0x13 equal 18 and composer.x() is true.
                    // With changed 0x12, group 6 is already set, so nothing is ORed in, 0x12 &
                    // 0x13 is 18, and x() decides. With changed 2 the mask gives 2, and the items
                    // are emitted regardless of x().
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        for (Destination item : (List<Destination>) NavBarItems.items) {
                            u2.u_2 destination = (u2.u_2) first;
                            // Selected when any destination in the current hierarchy has this item's route.
                            boolean selected = false;
                            // A null destination leaves every item unselected, and the loop stops
                            // at the first matching route.
                            if (destination != null) {
                                Iterator iterator = A3_2.b(destination).iterator();
                                while (iterator.hasNext()) {
                                    if (D4.j_2.a(((u2.u_2) iterator.next()).P, item.route)) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                            X0_2 colorSchemeLocal = T_2.a;
                            // Selected icon and text both use field a of the color scheme and
                            // unselected ones both use field s. The indicator is field a passed to
                            // W0.t_2.b with 0.16.
                            long selectedIconColor = ((A0.Q_2) composer.k(colorSchemeLocal)).a;
                            long selectedTextColor = ((A0.Q_2) composer.k(colorSchemeLocal)).a;
                            long unselectedIconColor = ((A0.Q_2) composer.k(colorSchemeLocal)).s;
                            long unselectedTextColor = ((A0.Q_2) composer.k(colorSchemeLocal)).s;
                            long indicatorColor = W0.t_2.b(0.16F, ((A0.Q_2) composer.k(colorSchemeLocal)).a);
                            long unspecified = W0.t_2.g;
                            J1_2 defaults = O0_2.i((A0.Q_2) composer.k(colorSchemeLocal));
                            // Each color equal to 16L is replaced by the matching field of
                            // defaults, a through e; any other value read from the scheme is kept.
                            if (selectedIconColor == 16L) {
                                selectedIconColor = defaults.a;
                            }
                            if (selectedTextColor == 16L) {
                                selectedTextColor = defaults.b;
                            }
                            if (indicatorColor == 16L) {
                                indicatorColor = defaults.c;
                            }
                            if (unselectedIconColor == 16L) {
                                unselectedIconColor = defaults.d;
                            }
                            if (unselectedTextColor == 16L) {
                                unselectedTextColor = defaults.e;
                            }
                            // The two disabled colors take W0.t_2.g unless it equals 16L, in which
                            // case defaults.f and defaults.g are used.
                            long disabledIconColor = unspecified != 16L ? unspecified : defaults.f;
                            long disabledTextColor = unspecified != 16L ? unspecified : defaults.g;
                            J1_2 itemColors = new J1_2(selectedIconColor, selectedTextColor, indicatorColor,
                                    unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                            composer.Q(1757822299);
                            u2.A_2 controller = (u2.A_2) second;
                            // Uses | rather than || so that both composer.h and composer.f run on
                            // every pass, even when the first already returned true.
                            boolean keysChanged = composer.h(controller) | composer.f(item);
                            Object onClick = composer.G();
                            if (keysChanged || onClick == empty) {
                                // Rebuilt when either check reports true or the slot is empty.
                                // NavSelectAction gets the controller, 0 and the item.
                                onClick = new NavSelectAction(controller, 0, item);
                                composer.a0(onClick);
                            }
                            C4.a_2 onClickAction = (C4.a_2) onClick;
                            composer.p(false);
                            // The last argument keeps the bits of changed under mask 0xe and adds
                            // 0x180c00, so changed 4 gives 0x180c04. The selected flag, the cached
                            // action, two content lambdas built from item and the colors are
                            // passed with it.
                            W1_2.b(rowScope, selected, onClickAction,
                                    L0.g_2.b(434803955, new NavItemContent(selected, item, 0), composer), null, false,
                                    L0.g_2.b(1616743990, new ContentLambda(2, item), composer), false, itemColors,
                                    null, composer, changed & 0xe | 0x180c00);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    k0.t_2 columnScope = (k0.t_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    D4.j_2.f(columnScope, "$this$CrimeCard");
                    // Cases 1 to 4 and the default test only bits 0x11 against 16 and do not fill
                    // in bit group 6 as case 0 does.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        k0.b_2 arrangement = k0.j_2.a;
                        // The column policy is built from spacing k0.g_2(8) and alignment
                        // P0.b_2.U. The node steps after it follow the same order used for each
                        // node in case 4.
                        k0.s measurePolicy = k0.r_2.a(new k0.g_2(8), P0.b_2.U, composer, 6);
                        int compositeKeyHash = composer.P;
                        m0_2 localMap = composer.m();
                        P0.o_2 materialized = P0.a_2.d(composer, modifier);
                        n1.k_2.I.getClass();
                        n1.i_2 nodeConstructor = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(n1.j_2.f, composer, measurePolicy);
                        D0.d_2.T(n1.j_2.e, composer, localMap);
                        n1.h_2 setCompositeKeyHash = n1.j_2.g;
                        // G_2.o runs when composer.O is true or when G's value differs from
                        // compositeKeyHash, so an unchanged hash skips that write.
                        if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                            G_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        D0.d_2.T(n1.j_2.d, composer, materialized);
                        long textColor = ((A0.Q_2) composer.k(T_2.a)).w;
                        H_2 bodyStyle = ((S3_2) composer.k(T3_2.a)).l;
                        // first is cast to String here, so in kind 1 navController must hold the
                        // text shown above the retry button, drawn in field w color with body
                        // style l.
                        L3_2.b((String) first, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        String buttonLabel = b3_2.a(R.string.retry, composer);
                        composer.Q(99431687);
                        AccountViewModel2 viewModel = (AccountViewModel2) second;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onClick = composer.G();
                        // ControllerAction(viewModel, 1) is rebuilt when the view model check
                        // reports true or the slot is empty.
                        if (viewModelChanged || onClick == empty) {
                            onClick = new ControllerAction(viewModel, 1);
                            composer.a0(onClick);
                        }
                        C4.a_2 onClickAction = (C4.a_2) onClick;
                        composer.p(false);
                        ActionButton.render(buttonLabel, onClickAction, null, false, true, composer, 24576, 12);
                        // The only p(true) in this case follows the column's children and the
                        // single U call that began the column.
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    l0.b_2 itemScope = (l0.b_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    D4.j_2.f(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The button is enabled exactly while DevicesState.busy is false.
                        boolean enabled = !((DevicesState) ((b0_2) first).getValue()).busy;
                        composer.Q(1448568836);
                        Object onClick = composer.G();
                        // Built only when the slot is empty, with no key check, so a later state
                        // holder does not replace the ResetStateAction made on the first pass.
                        if (onClick == empty) {
                            onClick = new ResetStateAction((b0_2) second, 6);
                            composer.a0(onClick);
                        }
                        C4.a_2 onClickAction = (C4.a_2) onClick;
                        composer.p(false);
                        // The label is fixed. The enabled value is recomputed on every pass from
                        // first's current DevicesState, while second goes only into the cached
                        // action.
                        ActionButton.render("Sign out", onClickAction, null, enabled, true, composer, 24630, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    l0.b_2 itemScope = (l0.b_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    D4.j_2.f(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        X0_2 colorSchemeLocal = T_2.a;
                        // The container color is field p of the scheme. The border has width 1 and
                        // uses field a passed to W0.t_2.b with 0.42, and padding is 12 horizontal
                        // and 2 vertical through p0.e_2.b.
                        long containerColor = ((A0.Q_2) composer.k(colorSchemeLocal)).p;
                        float horizontal = 12;
                        float vertical = 2;
                        b0_2 sessionState = (b0_2) second;
                        g3_2.a(null, p0.e_2.b(horizontal, vertical, horizontal, vertical), containerColor, 0L, 0.0F,
                                0.0F, BorderStrokeKt.BorderStroke(1, W0.t_2.b(0.42F, ((A0.Q_2) composer.k(colorSchemeLocal)).a)),
                                L0.g_2.b(2113107325, new ScreenContent(sessionState, 6), composer), composer,
                                12582912, 57);
                        // k0.c_2.a receives modifier passed through c_2.b with 16 here and 18
                        // further down, placed between the header, the button and error block, and
                        // the label.
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16));
                        composer.Q(-1339815619);
                        // In kind 3, first holds the HomeViewModel and second the b0_2 of HomeUi,
                        // which is the reverse of what the constructor's parameter names suggest.
                        HomeViewModel viewModel = (HomeViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onNewSession = composer.G();
                        // ActionDispatcher(4, viewModel) is rebuilt when the view model check
                        // reports true or the slot is empty.
                        if (viewModelChanged || onNewSession == empty) {
                            onNewSession = new ActionDispatcher(4, viewModel);
                            composer.a0(onNewSession);
                        }
                        C4.a_2 onNewSessionAction = (C4.a_2) onNewSession;
                        composer.p(false);
                        // The New session button is disabled while HomeUi.creating is true.
                        ActionButton.render("New session", onNewSessionAction, null,
                                !((HomeUi) sessionState.getValue()).creating, false, composer, 6, 20);
                        // The error text sits between this Q and the following p(false), so that
                        // pair runs whether or not error is null; when error is null, only the
                        // pair runs.
                        composer.Q(-1339813600);
                        if (((HomeUi) sessionState.getValue()).error != null) {
                            String error = ((HomeUi) sessionState.getValue()).error;
                            D4.j_2.c(error);
                            H_2 bodyStyle = ((S3_2) composer.k(T3_2.a)).l;
                            L3_2.b(error, null, ((A0.Q_2) composer.k(colorSchemeLocal)).w, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 18));
                        H_2 labelStyle = ((S3_2) composer.k(T3_2.a)).n;
                        // The section label is a fixed string in field a color. It uses label
                        // style n and has B0_2.a(0.8) as its eighth argument.
                        L3_2.b("AZIONI RAPIDE", null, ((A0.Q_2) composer.k(colorSchemeLocal)).a, 0L, null, null, null,
                                B0_2.a(0.8), null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 12582918, 0,
                                65402);
                    }
                    return unit;
                }
            case 4:
                {
                    k0.t_2 columnScope = (k0.t_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    D4.j_2.f(columnScope, "$this$CrimeCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        P0.f_2 verticalAlignment = P0.b_2.T;
                        P0.l_2 rowModifier = P0.l_2.a;
                        // Case 4 emits three nested nodes, a row, a box and a column, each with
                        // the same steps. These are U, then l(nodeConstructor) when composer.O is
                        // true or d0 otherwise, then the measure policy, the locals, the G_2.o
                        // hash write when needed, and the modifier.
                        P_2 rowPolicy = O_2.a(k0.j_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        m0_2 rowLocals = composer.m();
                        P0.o_2 rowMaterialized = P0.a_2.d(composer, rowModifier);
                        n1.k_2.I.getClass();
                        n1.i_2 nodeConstructor = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        // The four setters are held in locals, and the box and the column below
                        // reuse them.
                        n1.h_2 setMeasurePolicy = n1.j_2.f;
                        D0.d_2.T(setMeasurePolicy, composer, rowPolicy);
                        n1.h_2 setLocalMap = n1.j_2.e;
                        D0.d_2.T(setLocalMap, composer, rowLocals);
                        n1.h_2 setCompositeKeyHash = n1.j_2.g;
                        if (composer.O || !D4.j_2.a(composer.G(), rowHash)) {
                            G_2.o(rowHash, composer, rowHash, setCompositeKeyHash);
                        }
                        n1.h_2 setModifier = n1.j_2.d;
                        D0.d_2.T(setModifier, composer, rowMaterialized);
                        // The box modifier is size 40 through c_2.g, then v5_2.a with p0.e_2.a(5),
                        // then a background of field a passed to W0.t_2.b with 0.15, using I_2.a.
                        P0.o_2 iconBoxModifier = v5_2.a(androidx.compose.foundation.layout.c_2.g(rowModifier, 40),
                                p0.e_2.a(5));
                        X0_2 colorSchemeLocal = T_2.a;
                        P0.o_2 iconBackground = androidx.compose.foundation.a_2.a(iconBoxModifier,
                                W0.t_2.b(0.15F, ((A0.Q_2) composer.k(colorSchemeLocal)).a), I_2.a);
                        F_2 boxPolicy = k0.o_2.e(P0.b_2.N, false);
                        int boxHash = composer.P;
                        m0_2 boxLocals = composer.m();
                        P0.o_2 boxMaterialized = P0.a_2.d(composer, iconBackground);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, boxPolicy);
                        D0.d_2.T(setLocalMap, composer, boxLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), boxHash)) {
                            G_2.o(boxHash, composer, boxHash, setCompositeKeyHash);
                        }
                        D0.d_2.T(setModifier, composer, boxMaterialized);
                        // The icon is i3.T3_2.a(), tinted with field a of the scheme.
                        v0.a(i3.T3_2.a(), null, null, ((A0.Q_2) composer.k(colorSchemeLocal)).a, composer, 48, 4);
                        // Each composer.p(true) in this case follows one of the three U calls.
                        // This one comes after the box's icon and before the column starts.
                        composer.p(true);
                        // The column modifier is rowModifier passed through a_2.l with 14, three
                        // zeros and 14. The column uses arrangement k0.j_2.c and alignment
                        // P0.b_2.U.
                        P0.o_2 textColumnModifier = androidx.compose.foundation.layout.a_2.l(rowModifier, 14, 0.0F,
                                0.0F, 0.0F, 14);
                        k0.s columnPolicy = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer, 0);
                        int columnHash = composer.P;
                        m0_2 columnLocals = composer.m();
                        P0.o_2 columnMaterialized = P0.a_2.d(composer, textColumnModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                        D0.d_2.T(setLocalMap, composer, columnLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), columnHash)) {
                            G_2.o(columnHash, composer, columnHash, setCompositeKeyHash);
                        }
                        D0.d_2.T(setModifier, composer, columnMaterialized);
                        X0_2 typographyLocal = T3_2.a;
                        H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).i;
                        B1.k_2 fontWeight = B1.k_2.O;
                        // The title is first cast to String, with style i and fontWeight B1.k_2.O.
                        // The subtitle below is second cast to String, in field s color with style
                        // l.
                        L3_2.b((String) first, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 196608, 0, 65502);
                        H_2 bodyStyle = ((S3_2) composer.k(typographyLocal)).l;
                        long subtitleColor = ((A0.Q_2) composer.k(colorSchemeLocal)).s;
                        L3_2.b((String) second, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        // These last two p(true) calls follow the two texts. With the one after
                        // the icon, there is one for each U in this case.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    Q_2 rowScope = (Q_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    D4.j_2.f(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The text is "Completed ", the list size, a space, and then a down
                        // triangle when the b0_2 value is true or a right triangle when false. A
                        // list of 3 with true gives "Completed 3 ▾", and a value that is not a
                        // Boolean fails the cast.
                        L3_2.b("Completed " + ((List) first).size() + " "
                                + (((Boolean) ((b0_2) second).getValue()).booleanValue() ? "\u25be" : "\u25b8"), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return unit;
                }
        }
    }
}

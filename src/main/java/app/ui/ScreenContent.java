/*
 * Draws one of seven composable bodies from the single screen state, with kind picking the case:
 * buttons built around a ResetStateAction (kinds 0 and 3), a text line of the state's string (1),
 * a folder icon whose tint follows a boolean (2), an input field that writes back through a
 * StateSetter (4), either an F2_2.a element or a send icon depending on ChatUi.sending (5), and a
 * header column with a connection status row read from HomeUi (any other kind). Every case opens
 * with the same changedArg and composer.x() check and returns p4.y_2.a.
 */
package app.ui;

import A0.F2_2;
import A0.L3_2;
import A0.O0_2;
import A0.v0;

import D0.V0_2;
import D0.m0_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.providers.ui.InputFieldKt;
import app.session2.ChatUi;
import app.session2.HomeUi;
import app.ui2.ButtonLabelContent;
import app.ui2.SessionListContent;

import app.providers.ui.B0_2;
import app.providers.ui.v5_2;

import i3.G3_2;
import i3.a4_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable body over a single state; kind selects which call site runs.
 */
public final class ScreenContent
        implements C4.e_2 {
    /**
     * Values 0 to 5 select their own case; anything else runs the header column.
     */
    public final int kind;
    /**
     * Its value type must match the case: String for kinds 1 and 4, Boolean for 2, ChatUi for 5
     * and HomeUi for the default; kinds 0 and 3 only hand the state object on, and a mismatch
     * fails at the cast.
     */
    public final D0.b0_2 screen;

    public ScreenContent(D0.b0_2 mutableState, int i) {
        this.kind = i;
        this.screen = mutableState;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // Hoisted once so every case shares the same base modifier, the D0.l_2.a sentinel compared
        // against composer.G(), and the unit value it returns.
        final P0.l_2 modifier = P0.l_2.a;
        final D0.V_2 empty = D0.l_2.a;
        final p4.y_2 unit = p4.y_2.a;
        final D0.b0_2 state = this.screen;
        switch (this.kind) {
            case 0: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                // When the low two bits of changedArg are 2 and composer.x() is true, only
                // composer.L() runs; e.g. changedArg 2 or 6 can take this path, 3 or 7 never does.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-778061891);
                    Object rememberedValue = composer.G();
                    // No change keys: the ResetStateAction is created only when composer.G()
                    // returns the sentinel, so a later call with another state object keeps the
                    // first action.
                    if (rememberedValue == empty) {
                        // Code 1 here and 15 in case 3; apart from the label content, the code is
                        // all that differs between the two reset buttons.
                        rememberedValue = new ResetStateAction(state, 1);
                        composer.a0(rememberedValue);
                    }
                    final C4.a_2 onClick = (C4.a_2) rememberedValue;
                    composer.p(false);
                    O0_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.resetButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 1: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The state must hold a String; D4.j_2.c receives it before L3_2.b draws it
                    // with every other option left at the values shown.
                    final String value = (String) state.getValue();
                    D4.j_2.c(value);
                    L3_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The folder vector is built on first use and stored in the static a4_2.a, so
                    // every later call from any instance reuses it.
                    c1.f_2 icon = a4_2.a;
                    if (icon == null) {
                        final c1.e_2 imageVectorBuilder = new c1.e_2("Filled.Folder", false);
                        final int defaultFillType = c1.A_2.a;
                        final W0.O_2 fill = new W0.O_2(W0.t_2.b);
                        final V0_2 pathBuilder = new V0_2(2);
                        pathBuilder.m(10.0f, 4.0f);
                        pathBuilder.i(4.0f);
                        pathBuilder.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.k(2.0f, 18.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.j(16.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.r(8.0f);
                        pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.j(-8.0f);
                        pathBuilder.l(-2.0f, -2.0f);
                        pathBuilder.c();
                        c1.e_2.a(imageVectorBuilder, pathBuilder.J, fill);
                        icon = imageVectorBuilder.b();
                        a4_2.a = icon;
                    }
                    final long tint;
                    // Casting to Boolean and unboxing throws on a null value; true takes color a
                    // from the A0.Q_2 read through composer.k, false takes color s, and both
                    // branches end at the single composer.p(false) below.
                    if ((Boolean) state.getValue()) {
                        composer.Q(33782150);
                        tint = ((A0.Q_2) composer.k(A0.T_2.a)).a;
                    }
                    else {
                        composer.Q(33783407);
                        tint = ((A0.Q_2) composer.k(A0.T_2.a)).s;
                    }
                    composer.p(false);
                    v0.a(icon, "files", null, tint, composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(33823988);
                    Object rememberedValue = composer.G();
                    if (rememberedValue == empty) {
                        // Same remember pattern as case 0, with code 15 and
                        // ButtonLabelContent.closeLabel as the label.
                        rememberedValue = new ResetStateAction(state, 15);
                        composer.a0(rememberedValue);
                    }
                    final C4.a_2 onClick = (C4.a_2) rememberedValue;
                    composer.p(false);
                    O0_2.g(onClick, null, false, null, null, null, null, null, null, ButtonLabelContent.closeLabel, composer, 805306374, 510);
                }
                return unit;
            }
            case 4: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    final String value = (String) state.getValue();
                    composer.Q(33803948);
                    // Only the state object is a key, so the StateSetter is rebuilt when
                    // composer.f(state) reports a change or composer.G() returns the sentinel.
                    final boolean changed = composer.f(state);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateSetter(state, 4);
                        composer.a0(rememberedValue);
                    }
                    final C4.c_2 onValueChange = (C4.c_2) rememberedValue;
                    composer.p(false);
                    // The current string, the setter and the literal "Session title" go to
                    // InputField.
                    InputFieldKt.InputField(value, onValueChange, "Session title", null, null, 0, 0, false, false, false, null, composer, 384, 0, 2040);
                }
                return unit;
            }
            case 5: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Sending true draws F2_2.a with SizeKt.g(modifier, 20) and skips the icon;
                    // false draws the send icon tinted with color a.
                    if (((ChatUi) state.getValue()).sending) {
                        composer.Q(34058445);
                        F2_2.a(SizeKt.g(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        composer.Q(34061651);
                        c1.f_2 icon = G3_2.a;
                        // Cached in the static G3_2.a like the folder icon; here the node list is
                        // filled directly instead of through a path builder, ending with c1.i_2.b.
                        if (icon == null) {
                            final c1.e_2 imageVectorBuilder = new c1.e_2("AutoMirrored.Filled.Send", true);
                            final int defaultFillType = c1.A_2.a;
                            final W0.O_2 fill = new W0.O_2(W0.t_2.b);
                            final ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new c1.m_2(2.01f, 21.0f));
                            nodes.add(new c1.l_2(23.0f, 12.0f));
                            nodes.add(new c1.l_2(2.01f, 3.0f));
                            nodes.add(new c1.l_2(2.0f, 10.0f));
                            nodes.add(new c1.q_2(15.0f, 2.0f));
                            nodes.add(new c1.q_2(-15.0f, 2.0f));
                            nodes.add(c1.i_2.b);
                            c1.e_2.a(imageVectorBuilder, nodes, fill);
                            icon = G3_2.a = imageVectorBuilder.b();
                        }
                        v0.a(icon, null, null, ((A0.Q_2) composer.k(A0.T_2.a)).a, composer, 48, 4);
                        composer.p(false);
                    }
                }
                return unit;
            }
            default: {
                final D0.p_2 composer = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Column: title, headline, subtitle and a status row
                    final P0.o_2 columnModifier = PaddingKt.i(modifier, 18);
                    // The column is opened in a fixed order: measure policy and locals are
                    // captured, composer.U() is called, a node is made through nodeFactory when
                    // composer.O is true or composer.d0() is called otherwise, and then policy,
                    // locals, key hash and modifier are set through D0.d_2.T in that order. The
                    // row below repeats the same sequence.
                    final k0.s columnPolicy = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer, 0);
                    final int columnKeyHash = composer.P;
                    final m0_2 columnLocals = composer.m();
                    final P0.o_2 columnMaterialized = P0.a_2.d(composer, columnModifier);
                    n1.k_2.I.getClass();
                    final n1.i_2 nodeFactory = n1.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    final n1.h_2 setMeasurePolicy = n1.j_2.f;
                    D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    final n1.h_2 setLocals = n1.j_2.e;
                    D0.d_2.T(setLocals, composer, columnLocals);
                    final n1.h_2 setKeyHash = n1.j_2.g;
                    // The key hash is written when composer.O is true or when composer.G() differs
                    // from the captured hash under D4.j_2.a.
                    if (composer.O || !D4.j_2.a(composer.G(), columnKeyHash)) {
                        e0.G_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    final n1.h_2 setModifier = n1.j_2.d;
                    D0.d_2.T(setModifier, composer, columnMaterialized);
                    final w1.H_2 titleStyle = O0_2.j(composer).o;
                    L3_2.b("NIGHTDESK // OPERATIONS", null, O0_2.h(composer).a, 0L, null, null, null, B0_2.a(1.2), null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 12582918, 0, 65402);
                    // 8 serves as the gap after the title and after the headline, the dot's size
                    // and the gap after the dot; the gap before the status row is 14.
                    final float spacing = 8;
                    k0.c_2.a(composer, SizeKt.b(modifier, spacing));
                    L3_2.b("IL CODICE.\nIL CONTROLLO.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, O0_2.j(composer).b, composer, 6, 0, 65534);
                    k0.c_2.a(composer, SizeKt.b(modifier, spacing));
                    final w1.H_2 bodyStyle = O0_2.j(composer).k;
                    L3_2.b("Centro di comando per le tue sessioni AI.", null, O0_2.h(composer).s, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    k0.c_2.a(composer, SizeKt.b(modifier, 14));
                    final P0.f_2 centerVertically = P0.b_2.T;
                    // The row is built with P0.b_2.T and reuses the node factory and setters taken
                    // for the column.
                    final k0.P_2 rowPolicy = k0.O_2.a(k0.j_2.a, centerVertically, composer, 48);
                    final int rowKeyHash = composer.P;
                    final m0_2 rowLocals = composer.m();
                    final P0.o_2 rowMaterialized = P0.a_2.d(composer, modifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.T(setMeasurePolicy, composer, rowPolicy);
                    D0.d_2.T(setLocals, composer, rowLocals);
                    if (composer.O || !D4.j_2.a(composer.G(), rowKeyHash)) {
                        e0.G_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    D0.d_2.T(setModifier, composer, rowMaterialized);
                    // The status dot is the base modifier sized with spacing and passed through
                    // v5_2.a with p0.e_2.a, then given dotColor by BackgroundKt.a at the call
                    // below.
                    final P0.o_2 dotModifier = v5_2.a(SizeKt.g(modifier, spacing), p0.e_2.a);
                    final long dotColor;
                    // Dot color priority: accountConnected takes color a, else a non-null
                    // lanDesktop takes j, else w; directConnected alone does not change the dot.
                    if (((HomeUi) state.getValue()).accountConnected) {
                        composer.Q(-923539605);
                        dotColor = O0_2.h(composer).a;
                        composer.p(false);
                    } else if (((HomeUi) state.getValue()).lanDesktop != null) {
                        composer.Q(-923536468);
                        dotColor = O0_2.h(composer).j;
                        composer.p(false);
                    } else {
                        composer.Q(-923533815);
                        dotColor = O0_2.h(composer).w;
                        composer.p(false);
                    }
                    k0.o_2.a(BackgroundKt.a(dotModifier, dotColor, W0.I_2.a), composer, 0);
                    k0.c_2.a(composer, SizeKt.j(modifier, spacing));
                    // Text priority is directConnected, accountConnected, non-null lanDesktop,
                    // linked, then the not-linked message; e.g. directConnected true with
                    // accountConnected false and lanDesktop null gives CONNESSIONE DIRETTA ATTIVA
                    // with a dot of color w.
                    final String status = ((HomeUi) state.getValue()).directConnected ? "CONNESSIONE DIRETTA ATTIVA"
                            : ((HomeUi) state.getValue()).accountConnected ? "CONNESSIONE ACCOUNT ATTIVA"
                            : ((HomeUi) state.getValue()).lanDesktop != null ? "DESKTOP LAN CONFIGURATO"
                            : ((HomeUi) state.getValue()).linked ? "COLLEGAMENTO ATTIVO" : "DESKTOP NON COLLEGATO";
                    final w1.H_2 statusStyle = O0_2.j(composer).n;
                    final long statusColor;
                    // The status color follows accountConnected only: color a when true, s
                    // otherwise, whatever the text says.
                    if (((HomeUi) state.getValue()).accountConnected) {
                        composer.Q(-923509045);
                        statusColor = O0_2.h(composer).a;
                    } else {
                        composer.Q(-923507788);
                        statusColor = O0_2.h(composer).s;
                    }
                    // Here one composer.p(false) closes both branches, unlike the dot branches,
                    // which each close their own.
                    composer.p(false);
                    L3_2.b(status, null, statusColor, 0L, null, null, null, B0_2.a(0.6), null, null, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 12582912, 0, 65402);
                    // The first composer.p(true) matches the row's composer.U() and the second the
                    // column's; they must stay after the status text.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}

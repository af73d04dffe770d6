/*
 * Supplies the content shown inside buttons and status panels, with `h` choosing one of seven
 * bodies by `kind`. Kinds 0 to 2 show "Attendere…" while `DevicesState.busy` is true, otherwise a
 * fixed action label. Kind 3 lays out a row titled "Recent sessions" with an ellipsis while
 * `HomeUi.loading` is true, and kind 4 shows `HomeUi.error`. Kind 5 builds a column with a colored
 * dot, a status line, and pairing, last-event and error texts from `RemoteUi`; any other kind
 * shows an update label from a `Boolean`. The one state holder is cast to a different type per
 * kind, so each caller must pair the kind with the matching state type.
 */
package app.ui2;

import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

import D0.W0_2;
import D0.X0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.draw.ClipKt;

import app.relay.ConnectionState;
import app.session2.DevicesState;
import app.session2.HomeUi;
import app.session2.RemoteUi;

public final class ButtonLabelContent implements C4.f_2 {
    /** The rename dialog's button labels, "Save" and "Cancel". */
    public static final L0.b_2 confirmLabel = SessionListContent.saveLabel;
    public static final L0.b_2 closeLabel = SessionListContent.cancelLabel;

    /**
     * Must agree with the type inside `state$delegate`: `DevicesState` for 0–2, `HomeUi` for 3–4,
     * `RemoteUi` for 5 and `Boolean` for the rest. A mismatch throws `ClassCastException` on the
     * cast.
     */
    public final int kind;
    public final D0.b0_2 state$delegate;

    public ButtonLabelContent(D0.b0_2 state, int kind) {
        this.kind = kind;
        this.state$delegate = state;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    // No branch reads `p1`; the composer comes in as `p2` and the changed flags as
                    // `p3`.
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    // Under mask 0x11, only the value 16 together with `composer.x()` returning
                    // true takes the `L()` path. For example, flags 0x10 match, while 0x11 gives
                    // 17 and 0x01 gives 1, so both of those always emit text.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The label is picked on each non-skipped call: busy true shows
                        // "Attendere…", busy false shows "Esci".
                        L3_2.b(((DevicesState) this.state$delegate.getValue()).busy ? "Attendere\u2026" : "Esci", null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return p4.y_2.a;
                }
            case 1:
                {
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Same as case 0 but with the idle text "Disconnetti".
                        L3_2.b(((DevicesState) this.state$delegate.getValue()).busy ? "Attendere\u2026" : "Disconnetti", null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return p4.y_2.a;
                }
            case 2:
                {
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Same as case 0 but with the idle text "Disconnetti tutti"; the default
                        // branch of `ButtonLambda` asks for this kind.
                        L3_2.b(((DevicesState) this.state$delegate.getValue()).busy ? "Attendere\u2026" : "Disconnetti tutti", null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return p4.y_2.a;
                }
            case 3:
                {
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Kind 3 emits a spacer from `c_2.b(modifier, 8)`, then a row node that
                        // fills `c_2.a`, holding the title and, while loading, an ellipsis.
                        P0.l_2 modifier = P0.l_2.a;
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                        P0.f_2 verticalAlignment = P0.b_2.T;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        k0.P_2 rowPolicy = k0.O_2.a(k0.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = composer.P;
                        D0.m0_2 localMap = composer.m();
                        P0.o_2 materialized = P0.a_2.d(composer, fillWidth);
                        n1.i_2 constructor = n1.j_2.b;
                        // `U()` opens the node. When `composer.O` is true the node is created from
                        // `n1.j_2.b`; otherwise `d0()` is called. The setters then run in a fixed
                        // order: f with the row policy, e with the local map, g with the key hash,
                        // and d with the materialized modifier.
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(n1.j_2.f, composer, rowPolicy);
                        D0.d_2.T(n1.j_2.e, composer, localMap);
                        n1.h_2 setCompositeKeyHash = n1.j_2.g;
                        // The key hash is written when `composer.O` is true or when `D4.j_2.a`
                        // returns false for the remembered value and `compositeKeyHash`; otherwise
                        // that write is skipped.
                        if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                            e0.G_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        D0.d_2.T(n1.j_2.d, composer, materialized);
                        k0.Q_2 rowScope = k0.Q_2.a;
                        X0_2 typographyLocal = T3_2.a;
                        // The title style is field h of the typography object read through
                        // `composer.k(T3_2.a)`.
                        w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).h;
                        L3_2.b("Recent sessions", k0.Q_2.a(rowScope, modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 6, 0, 65532);
                        // The group is opened before the loading check and closed after it, so the
                        // same `Q`/`p` pair runs whether or not the ellipsis is shown.
                        composer.Q(-58995586);
                        if (((HomeUi) this.state$delegate.getValue()).loading) {
                            w1.H_2 detailStyle = ((S3_2) composer.k(typographyLocal)).l;
                            // The ellipsis uses color field s of the color scheme read through
                            // `composer.k(A0.T_2.a)` and detail style l.
                            L3_2.b("\u2026", null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, detailStyle, composer, 6, 0, 65530);
                        }
                        composer.p(false);
                        // `p(true)` ends the row node opened by `U()` above, after the loading
                        // group has been closed.
                        composer.p(true);
                    }
                    return p4.y_2.a;
                }
            case 4:
                {
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Shows `HomeUi.error` with detail style l and color field w. The string
                        // goes through `D4.j_2.c` first, so this kind is meant for states that
                        // carry an error.
                        String str = ((HomeUi) this.state$delegate.getValue()).error;
                        D4.j_2.c(str);
                        w1.H_2 detailStyle = ((S3_2) composer.k(T3_2.a)).l;
                        L3_2.b(str, null, ((A0.Q_2) composer.k(A0.T_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
                    }
                    return p4.y_2.a;
                }
            case 5:
                {
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Kind 5 builds an outer column node with the same setter order as kind 3,
                        // then a row inside it holding the dot and the status text. The pairing,
                        // last-event and error texts follow under the row in the column.
                        P0.e_2 horizontalAlignment = P0.b_2.V;
                        P0.l_2 modifier = P0.l_2.a;
                        k0.s columnPolicy = k0.r_2.a(k0.j_2.c, horizontalAlignment, composer, 48);
                        int compositeKeyHash = composer.P;
                        D0.m0_2 localMap = composer.m();
                        P0.o_2 materialized = P0.a_2.d(composer, modifier);
                        n1.i_2 constructor = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        n1.h_2 setMeasurePolicy = n1.j_2.f;
                        D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                        n1.h_2 setLocalMap = n1.j_2.e;
                        D0.d_2.T(setLocalMap, composer, localMap);
                        n1.h_2 setCompositeKeyHash = n1.j_2.g;
                        if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                            e0.G_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        n1.h_2 setModifier = n1.j_2.d;
                        D0.d_2.T(setModifier, composer, materialized);
                        P0.f_2 verticalAlignment = P0.b_2.T;
                        // The row reuses the column's constructor and setters but reads its own
                        // key hash, local map and materialized modifier after the column has been
                        // set up.
                        k0.P_2 rowPolicy = k0.O_2.a(k0.j_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        D0.m0_2 rowLocalMap = composer.m();
                        P0.o_2 rowMaterialized = P0.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, rowPolicy);
                        D0.d_2.T(setLocalMap, composer, rowLocalMap);
                        if (composer.O || !D4.j_2.a(composer.G(), rowKeyHash)) {
                            e0.G_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        D0.d_2.T(setModifier, composer, rowMaterialized);
                        // The dot's modifier comes from `c_2.g(modifier, 10)` clipped with
                        // `p0.e_2.a`. It is then passed with the chosen color and `W0.I_2.a` to
                        // `androidx.compose.foundation.a_2.a`.
                        P0.o_2 clipped = ClipKt.clip(androidx.compose.foundation.layout.c_2.g(modifier, 10), p0.e_2.a);
                        W0_2 state = this.state$delegate;
                        long secondary;
                        // The color is field a of the color scheme when connected and field w
                        // otherwise. Each branch opens its own group key, and the single
                        // `p(false)` after the if/else closes whichever one ran.
                        if (((RemoteUi) state.getValue()).connected) {
                            composer.Q(383253076);
                            secondary = ((A0.Q_2) composer.k(A0.T_2.a)).a;
                        } else {
                            composer.Q(383254322);
                            secondary = ((A0.Q_2) composer.k(A0.T_2.a)).w;
                        }
                        composer.p(false);
                        k0.o_2.a(androidx.compose.foundation.a_2.a(clipped, secondary, W0.I_2.a), composer, 0);
                        float spacing = 8;
                        // An 8-unit spacer from `c_2.j` separates the dot from the status text;
                        // the same spacing value is reused below.
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, spacing));
                        // Order of precedence: connecting wins, then a positive `retryIn`, then
                        // connected together with `rtc`, `live` or `wsConnected`, then connected
                        // alone, then "Not connected". For example, connecting false and `retryIn`
                        // 5 shows the text from `e0.G_2.f(5, "Reconnecting in ", "s…")` even when
                        // connected is true. Connected with `rtc`, `live` and `wsConnected` all
                        // false shows "Connected — polling".
                        String statusText = ((RemoteUi) state.getValue()).connecting ? "Connecting\u2026"
                                : ((RemoteUi) state.getValue()).retryIn > 0
                                ? e0.G_2.f(((RemoteUi) state.getValue()).retryIn, "Reconnecting in ", "s\u2026")
                                : ((RemoteUi) state.getValue()).connected && ((RemoteUi) state.getValue()).rtc
                                || ((RemoteUi) state.getValue()).connected && (((RemoteUi) state.getValue()).live || ((RemoteUi) state.getValue()).wsConnected)
                                ? "Connected \u2014 live"
                                : ((RemoteUi) state.getValue()).connected ? "Connected \u2014 polling" : "Not connected";
                        X0_2 typographyLocal = T3_2.a;
                        w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).h;
                        // The status line uses title style h and passes `B1.k_2.O`, with flags
                        // 196608 and mask 65502 instead of the 65530 used for plain texts.
                        L3_2.b(statusText, null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                196608, 0, 65502);
                        // `p(true)` ends the row, so everything after this line is added to the
                        // column below the dot and status text.
                        composer.p(true);
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                        // Precedence: relay `ONLINE` with `direct` set, then relay `ONLINE` alone,
                        // then a non-null `savedUrl` joined to "Local network pairing · " through
                        // `C1.r_2.k`, and otherwise the no-pairing hint. `relayState` is compared
                        // to the constant with `==`.
                        ConnectionState relayState = ((RemoteUi) state.getValue()).relayState;
                        ConnectionState online = ConnectionState.ONLINE;
                        String pairingText = relayState == online && ((RemoteUi) state.getValue()).direct
                                ? "FenviVan account connected \u00b7 direct desktop path active"
                                : ((RemoteUi) state.getValue()).relayState == online
                                ? "FenviVan account connected \u00b7 remote access ready"
                                : ((RemoteUi) state.getValue()).savedUrl != null
                                ? C1.r_2.k("Local network pairing \u00b7 ", ((RemoteUi) state.getValue()).savedUrl)
                                : "No local pairing saved. Account access can connect remotely.";
                        // Pairing text uses description style k and color field s, and passes `new
                        // H1.i_2(3)`; the last-event and error texts pass the same value.
                        w1.H_2 descriptionStyle = ((S3_2) composer.k(typographyLocal)).k;
                        X0_2 colorSchemeLocal = A0.T_2.a;
                        L3_2.b(pairingText, null, ((A0.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L, 0,
                                false, 0, 0, null, descriptionStyle, composer, 0, 0, 65018);
                        String lastEvent = ((RemoteUi) state.getValue()).lastEvent;
                        // The last-event and error blocks each sit in their own group, opened
                        // before the null check and closed after it. That keeps the group sequence
                        // the same whether or not the texts are present.
                        composer.Q(1685657545);
                        if (lastEvent != null) {
                            // The 8-unit spacer is emitted only together with the text, so a null
                            // `lastEvent` leaves no gap.
                            k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                            w1.H_2 detailStyle = ((S3_2) composer.k(typographyLocal)).l;
                            L3_2.b(lastEvent, null, ((A0.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L,
                                    0, false, 0, 0, null, detailStyle, composer, 0, 0, 65018);
                        }
                        composer.p(false);
                        String error = ((RemoteUi) state.getValue()).error;
                        composer.Q(1685669470);
                        if (error != null) {
                            // The error gets a 6-unit spacer instead of 8 and color field w, the
                            // same color field kind 4 uses for `HomeUi.error`.
                            k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
                            w1.H_2 detailStyle = ((S3_2) composer.k(typographyLocal)).l;
                            L3_2.b(error, null, ((A0.Q_2) composer.k(colorSchemeLocal)).w, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L,
                                    0, false, 0, 0, null, detailStyle, composer, 0, 0, 65018);
                        }
                        composer.p(false);
                        // Closes the outer column node opened by the first `U()`.
                        composer.p(true);
                    }
                    return p4.y_2.a;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Every kind above 5 lands here and casts the state to `Boolean`. True
                        // shows "Updating…" and false shows "Check for updates"; a null value
                        // throws on `booleanValue()`.
                        L3_2.b(((Boolean) this.state$delegate.getValue()).booleanValue() ? "Updating\u2026" : "Check for updates", null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return p4.y_2.a;
                }
        }
    }
}

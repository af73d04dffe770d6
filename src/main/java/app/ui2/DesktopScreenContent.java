/*
 * Builds the body of one of three cards, picked by variant. Variant 0 shows the desktop stream or
 * its last frame with touch input. Variant 1 shows the account relay connection status with a
 * retry button. Any other value shows the sidecar URL and password form, with a Save & test
 * button, a second outlined button and a Connect/Disconnect button. The h method reads RemoteUi
 * from uiState each time it needs a field, and hands user actions to RemoteViewModel through small
 * callback objects built with that view model. Each branch returns unit and repeats the same
 * layout set-up sequence for each column and row it opens and for the frame box.
 */
package app.ui2;

import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;

import D0.W0_2;
import D0.X0_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.draw.ClipKt;

import app.R;
import app.providers.ui.ActionButton;
import app.providers.ui.r7;
import app.providers.ui.InputFieldKt;
import app.providers.ui.JsBridge;
import app.relay.ConnectionState;
import app.session2.RemoteUi;
import app.session2.RemoteViewModel;
import app.ui.StateAction;

import i3.b3_2;

public final class DesktopScreenContent implements C4.f_2 {
    /**
     * Card selector read only by the switch in h: 0 is the desktop screen card, 1 is the account
     * connection card, and every other value, negative ones included, is the sidecar settings
     * form.
     */
    public final int variant;
    /**
     * Receives all user actions from the card through the callback objects h constructs with it;
     * the StateAction behind Connect also receives uiState.
     */
    public final RemoteViewModel viewModel;
    /**
     * Read through getValue and cast to RemoteUi at each use rather than once, so separate checks
     * in one pass can see different snapshots if the value changes between reads.
     */
    public final D0.b0_2 uiState;

    public DesktopScreenContent(RemoteViewModel viewModel, D0.b0_2 uiState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        // Values shared by the branches: the shape passed to the background calls, the row scope
        // passed to k0.Q_2.a for row children, unit as the return value and touch key, the empty
        // marker compared against slot values, and the empty modifier used as the base of most
        // layouts.
        R2.g_2 rectangleShape = W0.I_2.a;
        k0.Q_2 rowScope = k0.Q_2.a;
        p4.y_2 unit = p4.y_2.a;
        D0.V_2 empty = D0.l_2.a;
        RemoteViewModel viewModel = this.viewModel;
        W0_2 state = uiState;
        P0.l_2 emptyModifier = P0.l_2.a;
        switch (variant) {
            case 0:
                {
                    k0.t_2 columnScope = (k0.t_2) scope;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    D4.j_2.f(columnScope, "$this$CrimeCard");
                    // Nothing changed: let the composer skip this group.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        k0.b_2 arrangementTop = k0.j_2.a;
                        // Column with spacing 10, the only card that does not use 12.
                        k0.s columnPolicy = k0.r_2.a(new k0.g_2(10), P0.b_2.U, composer, 6);
                        // The set-up that follows (key, locals and modifier, then node creation or
                        // reuse depending on composer.O, then the measure policy, locals,
                        // composite key and modifier setters) is repeated for each layout below,
                        // in the same order in every copy.
                        int columnKey = composer.P;
                        D0.m0_2 columnLocals = composer.m();
                        P0.o_2 columnModifier = P0.a_2.d(composer, emptyModifier);
                        n1.k_2.I.getClass();
                        n1.i_2 nodeFactory = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        n1.h_2 setMeasurePolicy = n1.j_2.f;
                        D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                        n1.h_2 setLocals = n1.j_2.e;
                        D0.d_2.T(setLocals, composer, columnLocals);
                        n1.h_2 setCompositeKey = n1.j_2.g;
                        // The composite key is written when composer.O is set or when the stored
                        // value differs from columnKey; otherwise the write is skipped.
                        if (composer.O || !D4.j_2.a(composer.G(), columnKey)) {
                            e0.G_2.o(columnKey, composer, columnKey, setCompositeKey);
                        }
                        n1.h_2 setModifier = n1.j_2.d;
                        D0.d_2.T(setModifier, composer, columnModifier);
                        X0_2 localTypography = T3_2.a;
                        // The title uses the typography's i style with weight B1.k_2.O; the later
                        // texts in this card use the l style.
                        w1.H_2 titleStyle = ((S3_2) composer.k(localTypography)).i;
                        L3_2.b("Desktop screen", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 196614, 0, 65502);
                        // The frame is read once here, but rtc is re-read from state at
                        // each check below. All three checks therefore agree on the frame, not
                        // necessarily on the stream flag.
                        Bitmap frame = ((RemoteUi) state.getValue()).frame;
                        // The frame area fills the width, is clipped, and gets a background from
                        // W0.t_2.b with rectangleShape; touch handling is added on top of it next.
                        P0.o_2 frameModifier = androidx.compose.foundation.a_2.a(ClipKt.clip(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a),
                                p0.e_2.a(12)), W0.t_2.b, rectangleShape);
                        // A new TouchGestureCollector is made only when composer.h reports a
                        // changed view model or the slot still holds the empty marker; otherwise
                        // the object read from the slot is used as the handler.
                        composer.Q(1685705775);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object cached = composer.G();
                        if (viewModelChanged || cached == empty) {
                            cached = new TouchGestureCollector(viewModel, null);
                            composer.a0(cached);
                        }
                        C4.e_2 gestureHandler = (C4.e_2) cached;
                        composer.p(false);
                        // The handler is attached with unit as its key argument, so that key never
                        // differs between passes.
                        P0.o_2 touchModifier = h1.x_2.a(frameModifier, unit, gestureHandler);
                        // A box aligned with P0.b_2.N holds whichever of the three frame contents
                        // applies.
                        l1.F_2 boxPolicy = k0.o_2.e(P0.b_2.N, false);
                        int boxKey = composer.P;
                        D0.m0_2 boxLocals = composer.m();
                        P0.o_2 boxModifier = P0.a_2.d(composer, touchModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, boxPolicy);
                        D0.d_2.T(setLocals, composer, boxLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), boxKey)) {
                            e0.G_2.o(boxKey, composer, boxKey, setCompositeKey);
                        }
                        D0.d_2.T(setModifier, composer, boxModifier);
                        composer.Q(383402587);
                        // The peer's stream view shows while the peer connection is up (rtc).
                        if (((RemoteUi) state.getValue()).rtc) {
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            // The stream view fills the box and draws viewModel.screenStream.
                            JsBridge.render(viewModel.screenStream, fillMaxSize, composer, 56);
                        }
                        composer.p(false);
                        composer.Q(383411149);
                        // Fallback: show the last received bitmap frame.
                        if (!((RemoteUi) state.getValue()).rtc && frame != null) {
                            // The bitmap is wrapped for drawing, scaled with l1.i_2.b, and given
                            // "Desktop screen" as its description.
                            r7.b(new W0.g_2(frame), "Desktop screen", androidx.compose.foundation.layout.c_2.c, l1.i_2.b,
                                    composer, 25008);
                        }
                        composer.p(false);
                        composer.Q(383424207);
                        // The waiting text appears only when neither a stream nor a frame is
                        // available. Worked cases: rtc true shows the stream whatever the frame
                        // is; rtc false with a bitmap shows that bitmap; rtc false with a null
                        // frame shows desktop_waiting.
                        if (!((RemoteUi) state.getValue()).rtc && frame == null) {
                            String waitingText = b3_2.a(R.string.desktop_waiting, composer);
                            w1.H_2 waitingStyle = ((S3_2) composer.k(localTypography)).l;
                            L3_2.b(waitingText, null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, waitingStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        composer.p(true);
                        // The status line reflects only rtc.
                        String statusText = b3_2.a(((RemoteUi) state.getValue()).rtc ? R.string.desktop_stream_status_native : R.string.desktop_stream_status_fallback, composer);
                        w1.H_2 statusStyle = ((S3_2) composer.k(localTypography)).l;
                        X0_2 localColors = A0.T_2.a;
                        L3_2.b(statusText, null, ((A0.Q_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, statusStyle, composer, 0, 0, 65530);
                        // The touch hint is shown in every state of this card, below the status
                        // line.
                        String hintText = b3_2.a(R.string.desktop_touch_hint, composer);
                        w1.H_2 hintStyle = ((S3_2) composer.k(localTypography)).l;
                        L3_2.b(hintText, null, ((A0.Q_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, hintStyle, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    k0.t_2 columnScope = (k0.t_2) scope;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    D4.j_2.f(columnScope, "$this$CrimeCard");
                    // Nothing changed: let the composer skip this group.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        k0.b_2 arrangementTop = k0.j_2.a;
                        // Column with spacing 12 for the title row, the description, the optional
                        // error and the optional retry button.
                        k0.s columnPolicy = k0.r_2.a(new k0.g_2(12), P0.b_2.U, composer, 6);
                        int columnKey = composer.P;
                        D0.m0_2 columnLocals = composer.m();
                        P0.o_2 columnModifier = P0.a_2.d(composer, emptyModifier);
                        n1.k_2.I.getClass();
                        n1.i_2 nodeFactory = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        n1.h_2 setMeasurePolicy = n1.j_2.f;
                        D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                        n1.h_2 setLocals = n1.j_2.e;
                        D0.d_2.T(setLocals, composer, columnLocals);
                        n1.h_2 setCompositeKey = n1.j_2.g;
                        if (composer.O || !D4.j_2.a(composer.G(), columnKey)) {
                            e0.G_2.o(columnKey, composer, columnKey, setCompositeKey);
                        }
                        n1.h_2 setModifier = n1.j_2.d;
                        D0.d_2.T(setModifier, composer, columnModifier);
                        P0.f_2 centerVertically = P0.b_2.T;
                        // Row holding the title and the status dot, centred vertically with
                        // P0.b_2.T.
                        k0.P_2 rowPolicy = k0.O_2.a(k0.j_2.a, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        D0.m0_2 rowLocals = composer.m();
                        P0.o_2 rowModifier = P0.a_2.d(composer, emptyModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, rowPolicy);
                        D0.d_2.T(setLocals, composer, rowLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), rowKey)) {
                            e0.G_2.o(rowKey, composer, rowKey, setCompositeKey);
                        }
                        D0.d_2.T(setModifier, composer, rowModifier);
                        // This card reads typography and colours through O0_2.j and O0_2.h instead
                        // of the composer.k lookups used by the other two cards.
                        w1.H_2 titleStyle = O0_2.j(composer).i;
                        B1.k_2 fontWeight = B1.k_2.O;
                        L3_2.b("Anywhere access", k0.Q_2.a(rowScope, emptyModifier), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 196614, 0, 65500);
                        // The dot modifier is clipped with p0.e_2.a and gets its colour as a
                        // background at the k0.o_2.a call below.
                        P0.o_2 dotModifier = ClipKt.clip(androidx.compose.foundation.layout.c_2.g(emptyModifier, 8), p0.e_2.a);
                        // Status dot colour follows the account connection state.
                        int ordinal = ((RemoteUi) state.getValue()).relayState.ordinal();
                        long dotColor;
                        // Ordinals 1 and 2 get the j and a colour fields; every other ordinal uses
                        // the s field, the same field used for the description text below.
                        // Example: ordinal 2 gives O0_2.h(composer).a.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.Q(383630397);
                                dotColor = O0_2.h(composer).s;
                                composer.p(false);
                            } else {
                                composer.Q(383624756);
                                dotColor = O0_2.h(composer).a;
                                composer.p(false);
                            }
                        } else {
                            composer.Q(383627989);
                            dotColor = O0_2.h(composer).j;
                            composer.p(false);
                        }
                        k0.o_2.a(androidx.compose.foundation.a_2.a(dotModifier, dotColor, rectangleShape), composer, 0);
                        composer.p(true);
                        // State is read again rather than reusing ordinal, so the text can reflect
                        // a newer value than the dot.
                        int stateOrdinal = ((RemoteUi) state.getValue()).relayState.ordinal();
                        // The text is selected by the same ordinals as the dot. Ordinal 1 shows
                        // the connecting text, ordinal 2 splits on direct, and anything else
                        // shows the setup explanation.
                        String description = stateOrdinal != 1
                                ? stateOrdinal != 2
                                ? "Reach your desktop from outside its Wi-Fi. Both devices must be signed into the same FenviVan account, and FenviVan must be running on the computer."
                                : ((RemoteUi) state.getValue()).direct
                                ? "Direct connection to your desktop \u2014 chat traffic bypasses the relay."
                                : "Account connected. Using the relay while the direct path is negotiated."
                                : "Connecting\u2026";
                        // Worked cases: ordinal 2 with direct false shows the relay message;
                        // ordinal 0 or 3 shows the setup explanation.
                        w1.H_2 bodyStyle = O0_2.j(composer).l;
                        L3_2.b(description, null, O0_2.h(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 0, 0, 65530);
                        String error = ((RemoteUi) state.getValue()).relayError;
                        composer.Q(1686016439);
                        // The error line is shown only while relayError is non-null. Clearing
                        // the field to null removes it.
                        if (error != null) {
                            w1.H_2 errorStyle = O0_2.j(composer).l;
                            // The error uses the w colour field, distinct from the s field of the
                            // other body texts.
                            L3_2.b(error, null, O0_2.h(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        composer.Q(1686021658);
                        // The retry button is hidden only in ONLINE. It stays visible but disabled
                        // while a retry is running or the state is CONNECTING, and its label
                        // switches to the connecting text only while relayBusy is set.
                        if (((RemoteUi) state.getValue()).relayState != ConnectionState.ONLINE) {
                            // Worked cases: relayBusy false and relayState CONNECTING give the
                            // label Retry account connection with the button disabled; relayBusy
                            // true gives Connecting… and a disabled button whatever the state.
                            String buttonText = ((RemoteUi) state.getValue()).relayBusy ? "Connecting\u2026" : "Retry account connection";
                            boolean enabled = !((RemoteUi) state.getValue()).relayBusy && ((RemoteUi) state.getValue()).relayState != ConnectionState.CONNECTING;
                            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                            composer.Q(1686027844);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object cached = composer.G();
                            if (viewModelChanged || cached == empty) {
                                // Retry goes to ViewModelAction variant 5, built again only when
                                // the view model changes or the slot holds the empty marker.
                                cached = new ViewModelAction(viewModel, 5);
                                composer.a0(cached);
                            }
                            C4.a_2 onRetry = (C4.a_2) cached;
                            composer.p(false);
                            // The button spans the full width and receives the computed enabled
                            // flag as its fourth argument.
                            ActionButton.render(buttonText, onRetry, fillMaxWidth, enabled, false, composer, 384, 16);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    k0.t_2 columnScope = (k0.t_2) scope;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    D4.j_2.f(columnScope, "$this$CrimeCard");
                    // Nothing changed: let the composer skip this group.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        k0.b_2 arrangementTop = k0.j_2.a;
                        // One spacing of 12 is used for the column and both button rows.
                        float spacing = 12;
                        k0.s columnPolicy = k0.r_2.a(new k0.g_2(spacing), P0.b_2.U, composer, 6);
                        int columnKey = composer.P;
                        D0.m0_2 columnLocals = composer.m();
                        P0.o_2 columnModifier = P0.a_2.d(composer, emptyModifier);
                        n1.k_2.I.getClass();
                        n1.i_2 nodeFactory = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        n1.h_2 setMeasurePolicy = n1.j_2.f;
                        D0.d_2.T(setMeasurePolicy, composer, columnPolicy);
                        n1.h_2 setLocals = n1.j_2.e;
                        D0.d_2.T(setLocals, composer, columnLocals);
                        n1.h_2 setCompositeKey = n1.j_2.g;
                        if (composer.O || !D4.j_2.a(composer.G(), columnKey)) {
                            e0.G_2.o(columnKey, composer, columnKey, setCompositeKey);
                        }
                        n1.h_2 setModifier = n1.j_2.d;
                        D0.d_2.T(setModifier, composer, columnModifier);
                        X0_2 localTypography = T3_2.a;
                        w1.H_2 titleStyle = ((S3_2) composer.k(localTypography)).i;
                        L3_2.b("Sidecar connection", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 196614, 0, 65502);
                        // URL edits go to SettingsInputHandler variant 2, which writes the text
                        // into a copy of the current RemoteUi; the field shows url from the state
                        // read here.
                        String url = ((RemoteUi) state.getValue()).url;
                        composer.Q(1686156991);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object cachedUrlHandler = composer.G();
                        if (viewModelChanged || cachedUrlHandler == empty) {
                            cachedUrlHandler = new SettingsInputHandler(viewModel, 2);
                            composer.a0(cachedUrlHandler);
                        }
                        C4.c_2 onUrlChange = (C4.c_2) cachedUrlHandler;
                        composer.p(false);
                        InputFieldKt.InputField(url, onUrlChange, "Desktop URL (http://192.168.x.x:4096)", null, null, 0, 0, false, false, false,
                                null, composer, 384, 0, 2040);
                        // Password field with its own handler, SettingsInputHandler variant 3; it
                        // passes true where the URL field passes false.
                        String password = ((RemoteUi) state.getValue()).password;
                        composer.Q(1686163844);
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object cachedPasswordHandler = composer.G();
                        if (viewModelChanged2 || cachedPasswordHandler == empty) {
                            cachedPasswordHandler = new SettingsInputHandler(viewModel, 3);
                            composer.a0(cachedPasswordHandler);
                        }
                        C4.c_2 onPasswordChange = (C4.c_2) cachedPasswordHandler;
                        composer.p(false);
                        InputFieldKt.InputField(password, onPasswordChange, "Password (from desktop)", null, null, 0, 0, true, false, false, null, composer,
                                12583296, 0, 1912);
                        // The first button row fills the width and is aligned with P0.b_2.S; Save
                        // & test and the outlined button each take their modifier from k0.Q_2.a.
                        k0.g_2 rowSpacing = new k0.g_2(spacing);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        P0.f_2 rowAlignment = P0.b_2.S;
                        k0.P_2 rowPolicy = k0.O_2.a(rowSpacing, rowAlignment, composer, 6);
                        int rowKey = composer.P;
                        D0.m0_2 rowLocals = composer.m();
                        P0.o_2 rowModifier = P0.a_2.d(composer, fillMaxWidth);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, rowPolicy);
                        D0.d_2.T(setLocals, composer, rowLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), rowKey)) {
                            e0.G_2.o(rowKey, composer, rowKey, setCompositeKey);
                        }
                        D0.d_2.T(setModifier, composer, rowModifier);
                        composer.Q(383820922);
                        boolean viewModelChanged3 = composer.h(viewModel);
                        Object cachedSave = composer.G();
                        if (viewModelChanged3 || cachedSave == empty) {
                            // Save & test calls ViewModelAction variant 8.
                            cachedSave = new ViewModelAction(viewModel, 8);
                            composer.a0(cachedSave);
                        }
                        C4.a_2 onSave = (C4.a_2) cachedSave;
                        composer.p(false);
                        ActionButton.render("Save & test", onSave, k0.Q_2.a(rowScope, emptyModifier), false, false, composer, 6, 24);
                        composer.Q(383823867);
                        boolean viewModelChanged4 = composer.h(viewModel);
                        Object cachedSecondary = composer.G();
                        if (viewModelChanged4 || cachedSecondary == empty) {
                            // The outlined button calls ViewModelAction variant 9, and its label
                            // comes from DesktopLambdas.outlinedButtonContent.
                            cachedSecondary = new ViewModelAction(viewModel, 9);
                            composer.a0(cachedSecondary);
                        }
                        C4.a_2 onSecondary = (C4.a_2) cachedSecondary;
                        composer.p(false);
                        O0_2.f(onSecondary, k0.Q_2.a(rowScope, emptyModifier), false, null, null, null, null, null, null, DesktopLambdas.outlinedButtonContent, composer, 805306368,
                                508);
                        composer.p(true);
                        // The second row holds only the Connect/Disconnect button, with the same
                        // spacing and alignment as the first.
                        k0.P_2 connectRowPolicy = k0.O_2.a(new k0.g_2(spacing), rowAlignment, composer, 6);
                        int connectRowKey = composer.P;
                        D0.m0_2 connectRowLocals = composer.m();
                        P0.o_2 connectRowModifier = P0.a_2.d(composer, fillMaxWidth);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.T(setMeasurePolicy, composer, connectRowPolicy);
                        D0.d_2.T(setLocals, composer, connectRowLocals);
                        if (composer.O || !D4.j_2.a(composer.G(), connectRowKey)) {
                            e0.G_2.o(connectRowKey, composer, connectRowKey, setCompositeKey);
                        }
                        D0.d_2.T(setModifier, composer, connectRowModifier);
                        // The label and the fifth render argument both follow connected: true
                        // gives Disconnect and false gives Connect.
                        String connectText = ((RemoteUi) state.getValue()).connected ? "Disconnect" : "Connect";
                        boolean connected = ((RemoteUi) state.getValue()).connected;
                        P0.o_2 connectModifier = k0.Q_2.a(rowScope, emptyModifier);
                        // Connecting needs either a saved connection or a non-blank URL.
                        boolean enabled = ((RemoteUi) state.getValue()).savedUrl != null || !L4.g_2.z(((RemoteUi) state.getValue()).url);
                        // Worked cases: savedUrl null with an empty url disables the button; any
                        // non-null savedUrl enables it whatever url holds.
                        composer.Q(383834601);
                        // The | operator, unlike ||, makes both the state check and the view model
                        // check run on each pass; StateAction variant 8 is built again if either
                        // reports a change.
                        boolean inputsChanged = composer.f(state) | composer.h(viewModel);
                        Object cachedConnect = composer.G();
                        if (inputsChanged || cachedConnect == empty) {
                            cachedConnect = new StateAction(viewModel, 8, state);
                            composer.a0(cachedConnect);
                        }
                        C4.a_2 onConnect = (C4.a_2) cachedConnect;
                        composer.p(false);
                        ActionButton.render(connectText, onConnect, connectModifier, enabled, connected, composer, 0, 0);
                        composer.p(true);
                        w1.H_2 hintStyle = ((S3_2) composer.k(localTypography)).l;
                        // A fixed hint under the connect row, drawn in the s colour of A0.T_2.a.
                        L3_2.b("Copy the address and password from FenviVan Desktop \u2192 Remote Control \u2192 Local network access.",
                                null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, hintStyle, composer, 6, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}

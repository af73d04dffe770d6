/*
 * One class serves two roles chosen by kind: kind 0 builds the device and session card body, and
 * any other kind wraps a new kind-0 instance in TitledContent.CrimeCard. The body reads
 * DevicesState from uiState at every check, so each flag and list comes from the latest value.
 * Click handlers are cached in composer slots: each is read with G(), compared with the sentinel
 * D0.l_2.a, and replaced through a0 only when the slot is empty or its dependency check reports a
 * change. Button enablement is derived from devicesLoading, busy and each device's active flag.
 * viewModel, selectedItem and dialogState are only handed to the handlers and, for viewModel, to
 * the h() check.
 */
package app.ui2;

import A0.F2_2;
import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;

import D0.W0_2;

import app.background.ActionDispatcher;
import app.data.model.AccountDevice;
import app.providers.ui.DeviceRow;
import app.providers.ui.TitledContent;
import app.session2.AccountViewModel2;
import app.session2.DevicesState;
import app.ui.ResetStateAction;

import java.util.Iterator;
import java.util.List;

public final class SessionsContent implements C4.f_2 {
    /**
     * 0 selects the card body; every other value selects the wrapper in the default branch.
     */
    public final int kind;
    public final AccountViewModel2 viewModel;
    public final D0.b0_2 uiState;
    public final D0.b0_2 selectedItem;
    public final D0.b0_2 dialogState;

    public SessionsContent(AccountViewModel2 viewModel, D0.b0_2 uiState, D0.b0_2 selectedItem, D0.b0_2 dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.selectedItem = selectedItem;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        p4.y_2 unit = p4.y_2.a;
        switch (kind) {
            case 0:
                k0.t_2 $this$CrimeCard = (k0.t_2) scope;
                D0.p_2 composer2 = (D0.p_2) composer;
                int flags = ((Number) changed).intValue();
                D4.j_2.f($this$CrimeCard, "$this$CrimeCard");
                // The same skip rule as the other renderers applies: the body is not built only
                // when flags & 17 equals 16 and x() is true.
                if ((flags & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    P0.l_2 companion = P0.l_2.a;
                    // The outer node's policy comes from k0.r_2.a over k0.g_2(10). The node opened
                    // after it holds the title and the refresh control.
                    k0.s policy = k0.r_2.a(new k0.g_2(10), P0.b_2.U, composer2, 6);
                    int compositionKey = composer2.P;
                    D0.m0_2 compositionContext = composer2.m();
                    P0.o_2 modifier2 = P0.a_2.d(composer2, companion);
                    n1.k_2.I.getClass();
                    n1.i_2 factory = n1.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.d0();
                    }
                    n1.h_2 setPolicy = n1.j_2.f;
                    D0.d_2.T(setPolicy, composer2, policy);
                    n1.h_2 setContext = n1.j_2.e;
                    D0.d_2.T(setContext, composer2, compositionContext);
                    n1.h_2 setKey = n1.j_2.g;
                    if (composer2.O || !D4.j_2.a(composer2.G(), compositionKey)) {
                        e0.G_2.o(compositionKey, composer2, compositionKey, setKey);
                    }
                    n1.h_2 setModifier = n1.j_2.d;
                    D0.d_2.T(setModifier, composer2, modifier2);
                    k0.P_2 measurePolicy = k0.O_2.a(k0.j_2.a, P0.b_2.T, composer2, 48);
                    int compositionKey2 = composer2.P;
                    D0.m0_2 compositionContext2 = composer2.m();
                    P0.o_2 modifier3 = P0.a_2.d(composer2, companion);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.d0();
                    }
                    D0.d_2.T(setPolicy, composer2, measurePolicy);
                    D0.d_2.T(setContext, composer2, compositionContext2);
                    if (composer2.O || !D4.j_2.a(composer2.G(), compositionKey2)) {
                        e0.G_2.o(compositionKey2, composer2, compositionKey2, setKey);
                    }
                    D0.d_2.T(setModifier, composer2, modifier3);
                    k0.Q_2 rowScope = k0.Q_2.a;
                    w1.H_2 titleTextStyle = ((S3_2) composer2.k(T3_2.a)).i;
                    B1.k_2 fontWeight = B1.k_2.O;
                    L3_2.b("Dispositivi e sessioni", k0.Q_2.a(rowScope, companion), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer2, 196614, 0, 65500);
                    composer2.Q(99454190);
                    AccountViewModel2 accountViewModel2 = this.viewModel;
                    boolean changed2 = composer2.h(accountViewModel2);
                    Object value = composer2.G();
                    D0.V_2 empty = D0.l_2.a;
                    // The refresh handler ControllerAction(viewModel, 2) is rebuilt only when
                    // h(viewModel) reports a change or the slot is still empty; otherwise the
                    // stored instance is reused.
                    if (changed2 || value == empty) {
                        value = new ControllerAction(accountViewModel2, 2);
                        composer2.a0(value);
                    }
                    C4.a_2 onClick = (C4.a_2) value;
                    composer2.p(false);
                    W0_2 state = this.uiState;
                    // Refresh is enabled only when devicesLoading and busy are both false. For
                    // example, devicesLoading false with busy true disables it.
                    O0_2.g(onClick, null, !((DevicesState) state.getValue()).devicesLoading && !((DevicesState) state.getValue()).busy, null, null, null, null, null, null, SessionDialogContent.refreshLabel, composer2, 805306368, 506);
                    // This p(true) comes after the refresh control and before the description
                    // text. The only other p(true) is at the very end of the body.
                    composer2.p(true);
                    long color = ((A0.Q_2) composer2.k(A0.T_2.a)).s;
                    w1.H_2 textStyle = ((S3_2) composer2.k(T3_2.a)).l;
                    L3_2.b("Visualizza gli accessi recenti e revoca le sessioni che non riconosci.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 65530);
                    // The three branches are exclusive, and each starts Q with its own constant.
                    // Loading shows F2_2.c, an empty list with no error shows the fallback text,
                    // and every other case emits nothing here.
                    if (((DevicesState) state.getValue()).devicesLoading) {
                        composer2.Q(-802264506);
                        F2_2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer2, 6);
                        composer2.p(false);
                    } else if (((DevicesState) state.getValue()).devices.isEmpty() && ((DevicesState) state.getValue()).deviceError == null) {
                        composer2.Q(-802096827);
                        L3_2.b("Nessuna sessione disponibile.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S3_2) composer2.k(T3_2.a)).l, composer2, 6, 0, 65534);
                        composer2.p(false);
                    } else {
                        composer2.Q(-801965170);
                        // This empty group covers the remaining cases, for example an empty list
                        // with deviceError set, where the error block below supplies the message.
                        composer2.p(false);
                    }
                    // The error block does not depend on the loading branch. With devicesLoading
                    // true and deviceError set, both the F2_2.c indicator and the error appear,
                    // and the retry control is disabled.
                    String deviceError = ((DevicesState) state.getValue()).deviceError;
                    composer2.Q(251226524);
                    if (deviceError != null) {
                        L3_2.b(deviceError, null, ((A0.Q_2) composer2.k(A0.T_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S3_2) composer2.k(T3_2.a)).l, composer2, 0, 0, 65530);
                        composer2.Q(99488814);
                        boolean changed3 = composer2.h(accountViewModel2);
                        Object value2 = composer2.G();
                        if (changed3 || value2 == empty) {
                            // Retry uses mode 3 of the same action class and is cached under the
                            // same rule as refresh. Unlike refresh, its enablement depends only on
                            // devicesLoading being false, whatever busy is.
                            value2 = new ControllerAction(accountViewModel2, 3);
                            composer2.a0(value2);
                        }
                        C4.a_2 onClick2 = (C4.a_2) value2;
                        composer2.p(false);
                        O0_2.f(onClick2, null, !((DevicesState) state.getValue()).devicesLoading, null, null, null, null, null, null, SessionDialogContent.retryLabel, composer2, 805306368, 506);
                    }
                    composer2.p(false);
                    composer2.Q(251237068);
                    // The list is read once for iteration, but busy is read again for each device.
                    // With three devices, this loop emits three DeviceItem rows, each with its own
                    // cached handler.
                    for (AccountDevice device : (List<AccountDevice>) ((DevicesState) state.getValue()).devices) {
                        boolean busy = ((DevicesState) state.getValue()).busy;
                        composer2.Q(99495878);
                        boolean deviceChanged = composer2.f(device);
                        Object value4 = composer2.G();
                        // Each device's handler, ActionDispatcher(device, 1, selectedItem), is
                        // rebuilt when f(device) reports a change or the slot is empty.
                        if (deviceChanged || value4 == empty) {
                            value4 = new ActionDispatcher(device, 1, this.selectedItem);
                            composer2.a0(value4);
                        }
                        C4.a_2 onClick3 = (C4.a_2) value4;
                        composer2.p(false);
                        DeviceRow.DeviceItem(device, busy, onClick3, composer2, 0);
                    }
                    composer2.p(false);
                    composer2.Q(251243330);
                    Object value5 = composer2.G();
                    // This handler is created only while the slot is empty and is then reused on
                    // later passes, with no check against dialogState.
                    if (value5 == empty) {
                        value5 = new ResetStateAction(this.dialogState, 5);
                        composer2.a0(value5);
                    }
                    C4.a_2 onClick4 = (C4.a_2) value5;
                    composer2.p(false);
                    // Enabled only when idle and at least one listed device is revocable.
                    boolean enabled = false;
                    // With busy false and devices [inactive, active], the loop stops at the second
                    // device and sets enabled. An empty list, or busy true, leaves it false.
                    if (!((DevicesState) state.getValue()).busy) {
                        List devices = ((DevicesState) state.getValue()).devices;
                        Iterator iterator = devices.iterator();
                        while (iterator.hasNext()) {
                            if (((AccountDevice) iterator.next()).active) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                    // Disconnect-all uses O0_2.f with the layout fill element as its modifier,
                    // whereas refresh uses O0_2.g with no modifier.
                    O0_2.f(onClick4, androidx.compose.foundation.layout.c_2.a, enabled, null, null, null, null, null, null, SessionDialogContent.disconnectAllLabel, composer2, 805306422, 504);
                    composer2.p(true);
                }
                return unit;
            default:
                // For any kind other than 0, the same four references go into a new kind-0
                // instance. That instance is wrapped by L0.g_2.b under a fixed key and handed to
                // TitledContent.CrimeCard.
                l0.b_2 $this$item = (l0.b_2) scope;
                D0.p_2 composer3 = (D0.p_2) composer;
                int flags2 = ((Number) changed).intValue();
                D4.j_2.f($this$item, "$this$item");
                if ((flags2 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    AccountViewModel2 viewModel = this.viewModel;
                    D0.b0_2 selectedItem = this.selectedItem;
                    D0.b0_2 itemState = this.dialogState;
                    TitledContent.CrimeCard(null, L0.g_2.b(-450098405, new SessionsContent(viewModel, this.uiState, selectedItem, itemState, 0), composer3), composer3, 48, 1);
                }
                return unit;
        }
    }
}

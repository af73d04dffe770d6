/*
 * Two item renderers chosen by kind, both reading DevicesState from state. Kind 0 shows at most
 * one account card, chosen by priority: the loaded account, then a pairing card for a known
 * customer id, then a loading card, else nothing. Any other kind shows an error card built from
 * ScreenSection, only when both an error and an account are present.
 */
package app.ui2;

import D0.W0_2;

import app.background.ScreenSection;
import app.data.model.AccountMe;
import app.providers.ui.TitledContent;
import app.session2.AccountViewModel2;
import app.session2.DevicesState;
import app.ui.AccountContent;

public final class StatusItemContent implements C4.f_2 {
    public final int kind;
    public final D0.b0_2 state;
    public final AccountViewModel2 viewModel;

    public StatusItemContent(D0.b0_2 state, AccountViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                l0.b_2 $this$item = (l0.b_2) scope;
                D0.p_2 composer1 = (D0.p_2) composer;
                int flags = ((Number) changed).intValue();
                D4.j_2.f($this$item, "$this$item");
                if ((flags & 17) == 16 && composer1.x()) {
                    composer1.L();
                } else {
                    D0.b0_2 state = this.state;
                    AccountMe me = ((DevicesState) state.getValue()).me;
                    String customerId = ((DevicesState) state.getValue()).customerId;
                    // A non-null me wins even when customerId is also set. loading is checked only
                    // when both are null, so a stale me keeps the account card shown while loading
                    // is true.
                    if (me != null) {
                        composer1.Q(1949588598);
                        TitledContent.CrimeCard(null, L0.g_2.b(-1135817548, new AccountContent(1, me), composer1), composer1, 48, 1);
                        composer1.p(false);
                    } else if (customerId != null) {
                        composer1.Q(1950178156);
                        // The pairing card receives viewModel and the state holder itself, not the
                        // value read from it.
                        TitledContent.CrimeCard(null, L0.g_2.b(-832882403, new PairingContent(customerId, this.viewModel, state, 0), composer1), composer1, 48, 1);
                        composer1.p(false);
                    } else {
                        if (((DevicesState) state.getValue()).loading) {
                            composer1.Q(1950956845);
                            TitledContent.CrimeCard(null, SessionDialogContent.loadingAccountCard, composer1, 48, 1);
                            composer1.p(false);
                        } else {
                            // With me and customerId both null and loading false, only Q and
                            // p(false) run, and no card is produced.
                            composer1.Q(1951447916);
                            composer1.p(false);
                        }
                    }
                }
                return p4.y_2.a;
            default:
                l0.b_2 $this$item2 = (l0.b_2) scope;
                D0.p_2 composer2 = (D0.p_2) composer;
                int flags2 = ((Number) changed).intValue();
                D4.j_2.f($this$item2, "$this$item");
                if ((flags2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    W0_2 state2 = this.state;
                    String errorText = ((DevicesState) state2.getValue()).error;
                    String statusErrorText = null;
                    // The error is only shown once the account itself is known.
                    if (errorText != null && ((DevicesState) state2.getValue()).me != null) {
                        statusErrorText = errorText;
                    }
                    // With error set and me null, statusErrorText stays null and no card appears.
                    // With both set, the card shows ScreenSection(error, 1, viewModel).
                    if (statusErrorText != null) {
                        TitledContent.CrimeCard(null, L0.g_2.b(-461505776, new ScreenSection(statusErrorText, 1, this.viewModel), composer2), composer2, 48, 1);
                    }
                }
                return p4.y_2.a;
        }
    }
}

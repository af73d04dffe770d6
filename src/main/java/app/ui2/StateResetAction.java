package app.ui2;

import app.session2.PairingState;
import app.session2.PairingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records the selected tab in pageState, then stops the pairing job and resets the pairing state.
 */
public final class StateResetAction implements Function0 {
    public final int tab;
    public final PairingViewModel pageSource;
    public final D0.f0_2 pageState;

    public StateResetAction(int tab, PairingViewModel pageSource, D0.f0_2 pageState) {
        this.tab = tab;
        this.pageSource = pageSource;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        this.pageState.g(this.tab);
        PairingViewModel viewModel = this.pageSource;
        // Cancel any running pairing job and reset the pairing state
        N4.q0_2 job = viewModel.pairingJob;
        // pairingJob is set to null even when it is already null, so a repeated call only rewrites
        // the state.
        if (job != null) {
            job.d(null);
        }
        viewModel.pairingJob = null;
        Q4.Y_2 stateFlow = viewModel.stateFlow;
        // The new state copies the current value rather than starting from a fresh default.
        stateFlow.m(null, PairingState.copy$default((PairingState) stateFlow.getValue(), false, null, null, null, null, null, 32));
        return Unit.INSTANCE;
    }
}

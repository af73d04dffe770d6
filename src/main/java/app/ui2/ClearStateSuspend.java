/*
 * Coroutine body: when `HomeUi.created` is set, it puts into the view model's `uiState` a copy of
 * the current value built with fixed arguments, then calls `onDone`. `i` creates a fresh instance
 * through `l` with the given continuation and runs `n` on it directly.
 */
package app.ui2;

import app.session2.HomeUi;
import app.session2.HomeViewModel;

public final class ClearStateSuspend extends v4.i_2 implements C4.e_2 {
    public final HomeViewModel $viewModel;
    public final C4.a_2 $onDone;
    public final D0.b0_2 state$delegate;

    public ClearStateSuspend(HomeViewModel $viewModel, C4.a_2 $onDone, D0.b0_2 state, t4.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
        this.$onDone = $onDone;
        this.state$delegate = state;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        ClearStateSuspend continuation = (ClearStateSuspend) l(p1, (t4.d_2) p2);
        p4.y_2 unit = p4.y_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final t4.d_2 l(Object obj, t4.d_2 continuation) {
        D0.b0_2 state$delegate = this.state$delegate;
        return new ClearStateSuspend(this.$viewModel, this.$onDone, state$delegate, continuation);
    }

    @Override
    public final Object n(Object obj) {
        p4.a_2.e(obj);
        // If `created` is false nothing changes and `onDone` is not called.
        if (((HomeUi) this.state$delegate.getValue()).created) {
            Q4.Y_2 uiState = this.$viewModel.uiState;
            // The copy starts from `uiState`'s own current value, not from `state$delegate`, which
            // is only used for the `created` check.
            uiState.m(null,
                    HomeUi.copy((HomeUi) uiState.getValue(), false, false, null, false, false, false, null, null, false, 255));
            this.$onDone.b();
        }
        return p4.y_2.a;
    }
}

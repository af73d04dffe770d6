/*
 * Click handler with two behaviours chosen by opIndex. Case 0 stores a provider as the current
 * selection and clears a second state. Any other value builds a model pick from a row, schedules
 * an UpdateAccountAction for the view model's current session, then runs a callback.
 */
package app.ui2;

import app.relay.SidecarModelPick;
import app.relay.SidecarProvider;
import app.session2.ModelRow;
import app.session2.ModelsUi;
import app.session2.ProviderViewModel;
import app.session2.UpdateAccountAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {
    public final int opIndex;
    /**
     * The three object fields change type by case: in case 0 they are a SidecarProvider and two
     * D0.b0_2 states; otherwise they are a ProviderViewModel, a ModelRow and a Function0.
     */
    public final Object item;
    public final Object selectedState;
    public final Object onClick;

    public ItemClickAction(Object item, Object selectedState, Object onClick, int opIndex) {
        this.opIndex = opIndex;
        this.item = item;
        this.selectedState = selectedState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.opIndex) {
            case 0: {
                D0.b0_2 mutableState = (D0.b0_2) this.selectedState;
                mutableState.setValue((SidecarProvider) this.item);
                ((D0.b0_2) this.onClick).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ProviderViewModel providerViewModel = (ProviderViewModel) this.item;
                ModelRow modelRow = (ModelRow) this.selectedState;
                SidecarModelPick pick = new SidecarModelPick(modelRow.provider, modelRow.model, modelRow.name);
                // The session id is read at click time from the view model's state, not captured
                // when the action is built.
                String targetSessionId = ((ModelsUi) providerViewModel.state.getValue()).sessionId;
                N4.G_2.x(androidx.lifecycle.X_2.i(providerViewModel), null, null, new UpdateAccountAction(providerViewModel, targetSessionId, pick, null), 3);
                ((Function0) this.onClick).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

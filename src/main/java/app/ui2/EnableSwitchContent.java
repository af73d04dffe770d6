/*
 * Renders a Material switch for one ModelRow with the fixed checked value, wiring toggles to a
 * SwipeActionHandler of variant 1 built from the view model and the row.
 */
package app.ui2;

import app.session2.ModelRow;
import app.session2.ProviderViewModel;

public final class EnableSwitchContent implements C4.e_2 {

    public final boolean checked;
    public final ProviderViewModel viewModel;
    public final ModelRow model;

    public EnableSwitchContent(boolean checked, ProviderViewModel viewModel, ModelRow model) {
        this.checked = checked;
        this.viewModel = viewModel;
        this.model = model;
    }

    /**
     * When obj2 has 2 in its low two bits and composer.x() is true, only L() runs; for example
     * obj2 = 6 gives 6 & 3 = 2.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-420809667);
            ProviderViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            ModelRow model = this.model;
            boolean changed = viewModelChanged | composer.f(model);
            Object onCheckedChange = composer.G();
            // The handler is rebuilt when viewModel or the row changes, so a toggle always acts on
            // the row this instance holds.
            if (changed || onCheckedChange == D0.l_2.a) {
                onCheckedChange = new SwipeActionHandler(viewModel, model, 1);
                composer.a0(onCheckedChange);
            }
            composer.p(false);
            androidx.compose.material3.a_2.a(this.checked, (C4.c_2) onCheckedChange, null, null, false, null, null, composer, 0);
        }
        return p4.y_2.a;
    }
}

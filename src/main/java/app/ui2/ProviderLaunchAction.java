/*
 * Starts loading a provider's page. It marks loading and records the request key in a shared int
 * state. It then schedules a LoadPageAction in the view model's scope, with a SelectionHandler
 * built over the loading, page and error states.
 */
package app.ui2;

import app.providers.ui.ProviderDialogs;
import app.relay.SidecarProvider;
import app.session2.LoadPageAction;
import app.session2.ProviderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderLaunchAction implements C4.a_2 {
    /**
     * Sent to LoadPageAction with the provider id, and stored into refreshState before the load is
     * scheduled.
     */
    public final int requestKey;
    public final ProviderViewModel viewModel;
    public final SidecarProvider provider;
    public final D0.b0_2 loadingState;
    public final D0.f0_2 refreshState;
    public final D0.b0_2 pageState;
    public final D0.b0_2 errorState;

    public ProviderLaunchAction(int requestKey, ProviderViewModel viewModel, SidecarProvider provider, D0.b0_2 loadingState, D0.f0_2 refreshState, D0.b0_2 pageState, D0.b0_2 errorState) {
        this.requestKey = requestKey;
        this.viewModel = viewModel;
        this.provider = provider;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
        this.pageState = pageState;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        ProviderDialogs.updateState(this.loadingState, true);
        this.refreshState.g(this.requestKey);
        // The handler gets the same loadingState that was set true above, alongside pageState and
        // errorState.
        SelectionHandler handler = new SelectionHandler(this.loadingState, this.pageState, this.errorState, 0);
        // Load the provider's page in the view model's scope
        N4.G_2.x(androidx.lifecycle.X_2.i(this.viewModel), null, null, new LoadPageAction(this.viewModel, this.provider.id, this.requestKey, handler, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes one of six composable functions with a stored argument and stored change flags. It
 * acts as a two-argument callback whose composer argument is cast to D0.p_2. opIndex values 0 to 4
 * select a specific screen or panel, and any other value falls through to AppTheme.
 */
package app.ui2;

import app.providers.ui.PairingScreens;
import app.providers.ui.RemoteScreens;
import app.relay.SidecarTask;
import app.session2.ChatUi;
import app.session2.PairingViewModel;
import app.session2.RemoteViewModel;
import app.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart entry for several composables; opIndex picks the composable to re-invoke.
public final class ComposableDispatcher implements Function2 {
    /**
     * Values 0 through 4 pick a case; every other value, negative ones included, runs the AppTheme
     * case.
     */
    public final int opIndex;
    /**
     * Cast in invoke to the type the chosen case expects, so a target that does not match opIndex
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Each case ORs 1 into this value before passing it through D0.d_2.X; for example, a stored 6
     * becomes 7.
     */
    public final int changed;

    public ComposableDispatcher(int changed, int opIndex, Object target) {
        this.opIndex = opIndex;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        D0.p_2 composerObj = (D0.p_2) composer;
        switch (this.opIndex) {
            case 0: {
                PairingScreens.PairingScreen((PairingViewModel) this.target, composerObj, D0.d_2.X(this.changed | 1));
                break;
            }
            case 1: {
                final ChatUi chatUi = (ChatUi) this.target;
                AssistantComponents.FileChangesPanel(chatUi, composerObj, D0.d_2.X(this.changed | 1));
                break;
            }
            case 2: {
                final Function1 onRefresh = (Function1) this.target;
                AssistantComponents.SuggestionList((C4.c_2) onRefresh, composerObj, D0.d_2.X(this.changed | 1));
                break;
            }
            case 3: {
                final RemoteViewModel viewModel = (RemoteViewModel) this.target;
                RemoteScreens.showRemoteScreen(viewModel, composerObj, D0.d_2.X(this.changed | 1));
                break;
            }
            case 4: {
                final SidecarTask session = (SidecarTask) this.target;
                RemoteScreens.showSessionItem(session, composerObj, D0.d_2.X(this.changed | 1));
                break;
            }
            default: {
                ThemeKt.AppTheme((L0.b_2) this.target, composerObj, D0.d_2.X(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

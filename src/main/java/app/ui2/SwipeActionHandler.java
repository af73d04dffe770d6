/*
 * Handles two user gestures on list rows and hands the resulting work to the owning view model's
 * coroutine scope. Variant 0 accepts an end-to-start swipe on a session row and starts deleting
 * that session. Any other variant toggles whether a model row is hidden. The view model and row
 * item are stored untyped and cast in the branch that the variant selects.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.relay.SidecarSessionInfo;
import app.session2.ChatViewModel;
import app.session2.ModelRow;
import app.session2.ProviderViewModel;
import app.session2.ToggleHiddenModelAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Swipe-to-delete confirmation and toggle handlers that launch work in the view model's scope.
public final class SwipeActionHandler implements C4.c_2 {
    public final Object item;
    public final ViewModel viewModel;
    public final int variant;

    /**
     * The view model and item must match the variant: a ChatViewModel and SidecarSessionInfo for
     * 0, or a ProviderViewModel and ModelRow otherwise.
     */
    public SwipeActionHandler(ViewModel viewModel, Object item, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
    }

    /** The switch and the swipe box call it as their Function1 (C4.c_2). */
    @Override
    public final Object k(Object arg) {
        return invoke(arg);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                A0.l3_2 swipeValue = (A0.l3_2) arg;
                Intrinsics.checkNotNullParameter(swipeValue, "v");
                // Only this swipe direction triggers deletion and returns TRUE; any other value
                // falls through to return FALSE, which declines the swipe.
                if (swipeValue == A0.l3_2.EndToStart) {
                    SidecarSessionInfo sidecarSessionInfo = (SidecarSessionInfo) this.item;
                    ChatViewModel chatViewModel = (ChatViewModel) this.viewModel;
                    String id = sidecarSessionInfo.sessionId;
                    Intrinsics.checkNotNullParameter(id, "id");
                    N4.G_2.x(ViewModelKt.getViewModelScope(chatViewModel), null, null, new DeleteSessionJob(chatViewModel, id, null), 3);
                    return Boolean.TRUE;
                }
                break;
            default:
                ((Boolean) arg).booleanValue();
                ProviderViewModel providerViewModel = (ProviderViewModel) this.viewModel;
                ModelRow modelRow = (ModelRow) this.item;
                // The key joins the provider and the model with a colon, so provider "p" and model
                // "m" give "p:m".
                String key = modelRow.provider + ':' + modelRow.model;
                N4.G_2.x(ViewModelKt.getViewModelScope(providerViewModel), null, null, new ToggleHiddenModelAction(providerViewModel, key, null), 3);
                return Unit.INSTANCE;
        }
        return Boolean.FALSE;
    }
}

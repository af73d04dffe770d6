/*
 * Connects the home view model to its list. The model comes from ViewModelFactory with the
 * composition's context, and its uiStateFlow becomes the state that both the hand-off effect and
 * ListContentLambda read. The two callbacks pass through to the list and to ClearStateSuspend.
 */
package app.providers.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session2.HomeUi
import app.session2.HomeViewModel
import app.session2.ViewModelFactory
import app.ui2.ClearStateSuspend
import app.ui2.ListContentLambda

/** The home screen (the "home" route). */
object HomeScreen {
    /**
     * The home list of the home view model (ViewModelFactory kind 4): status header, New session,
     * quick actions and recent sessions. When a session has been made or picked (HomeUi.created),
     * the flag is cleared and [onChat] opens the chat on it; [onRemote] opens the remote screen.
     */
    @JvmStatic
    fun render(onChat: C4.a_2, onRemote: C4.a_2, modifier: P0.o_2?, composer: D0.p_2, changed: Int) {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // viewModel() keeps the instance in the nearest ViewModelStoreOwner, so recompositions
        // reuse it and the factory runs only when none exists yet.
        val viewModel = viewModel<HomeViewModel>(factory = ViewModelFactory(context, 4))
        val state = i3.Q2_2.b(viewModel.uiStateFlow, composer)
        D0.d_2.f(ClearStateSuspend(viewModel, onChat, state, null), composer, (state.getValue() as HomeUi).created)
        i3.y_2.a(modifier ?: P0.l_2.a, null, null, false, null, null, null, true,
            ListContentLambda(viewModel, state, onChat, onRemote), composer, 0, 0)
    }
}

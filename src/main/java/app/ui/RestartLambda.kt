/*
 * Calls ChatScreen again with the captured view models and the given composer. changed is passed
 * with its lowest bit set, through D0.d_2.X. Each restart builds this same call, so the screen
 * keeps its view models across recompositions.
 */
package app.ui

import app.session2.ChatViewModel
import app.session2.ProviderViewModel

/** The restart block of the chat screen (kind 3): composes `AssistantComponents.ChatScreen` again with the same view models. */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val viewModel: ChatViewModel,
    private val providerViewModel: ProviderViewModel,
) : C4.e_2 {
    override fun i(composer: Any?, ignored: Any?): Any {
        app.ui2.AssistantComponents.ChatScreen(viewModel, providerViewModel, composer as D0.p_2, D0.d_2.X(changed or 1))
        return p4.y_2.a
    }
}

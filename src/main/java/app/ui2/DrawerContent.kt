/*
 * Draws the new-session button and then the session list, handing the same chat state, view model,
 * scope and drawer down to every row.
 */
package app.ui2

import app.session2.ChatViewModel
import app.session2.SessionCreator
import kotlinx.coroutines.launch

/**
 * The chat drawer's body, inside the drawer sheet of ComposableContent kind 3: "+ New" makes a new
 * session and opens it, and below it the desktop's sessions (ListContentLambda variant 0: tap opens,
 * swipe deletes).
 */
class DrawerContent(
    private val state: D0.b0_2,
    private val viewModel: ChatViewModel,
    private val scope: S4.d_2,
    private val drawer: A0.n0_2,
) : C4.f_2 {
    override fun h(columnScope: Any?, composer: Any?, changed: Any?): Any {
        // The new session is created in a coroutine launched on scope, and the drawer closes at
        // once without waiting for it.
        val newSession = C4.a_2 {
            (scope as kotlinx.coroutines.CoroutineScope).launch { SessionCreator(viewModel, null).create() }
            drawer.close()
            p4.y_2.a
        }
        A0.O0_2.g(newSession, null, false, null, null, null, null, null, null,
            SessionListContent.newSessionLabel, composer, 0, 510)
        // Rows come from ListContentLambda variant 0, which gets the same four values as this
        // drawer.
        i3.y_2.a(null, null, null, false, null, null, null, true,
            ListContentLambda(state, viewModel, scope, drawer, 0), composer, 0, 0)
        return p4.y_2.a
    }
}

/*
 * Asked for one index at a time, each call finds its session by position, so the list's item count
 * must match sessions.
 */
package app.ui2

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import app.relay.SidecarSessionInfo
import app.session2.ChatUi
import app.session2.ChatViewModel

/**
 * A drawer row of the session list (ListContentLambda variant 0, one lazy item per session): the row of
 * ScreenContent (highlighted when it is the open session; a tap opens it through ConnectAction) inside a
 * swipe box whose end-to-start swipe deletes the session (SwipeActionHandler 0 → DeleteSessionJob).
 */
class SessionRow(
    private val sessions: List<SidecarSessionInfo>,
    private val viewModel: ChatViewModel,
    private val state: D0.b0_2,
    private val scope: S4.d_2,
    private val drawer: A0.n0_2,
) : C4.g_2 {
    override fun e(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        // The index arrives boxed as a Number; one past the end of sessions throws.
        val session = sessions[(index as Number).toInt()]
        // With no session open, active is null and no row is marked open.
        val open = (state.getValue() as ChatUi).active?.sessionId == session.sessionId
        val swipe = SwipeActionHandler(viewModel, session, 0)
        // The swipe box asks SwipeActionHandler kind 0 whether to accept each new swipe value; the
        // answer is cast to Boolean, and false keeps the row in place.
        val swipeState = rememberSwipeToDismissBoxState { value -> swipe.k(value) as Boolean }
        SwipeToDismissBox(swipeState, { SessionListContent.swipeDeleteBackground.h(this, composer, 0) }) {
            // ScreenContent kind 6 gets scope and drawer so a tap can open the session and close
            // the drawer.
            ScreenContent(open, scope, drawer, viewModel, session, 6).invoke(this, composer, 0)
        }
        return p4.y_2.a
    }
}

/*
 * The effect returns at once without reading the list state or the chat state, so running it moves
 * nothing.
 */
package app.ui2

/**
 * The message list's auto-scroll (a LaunchedEffect keyed on the message count, the sending flag and
 * the newest message's text length): brings the newest message, item 0 of the reversed list, into
 * view. The stand-in list shows every item, so there is nothing to move.
 */
class ScrollToNewestEffect(private val listState: l0.u_2, private val state: D0.b0_2, completion: Any?) : C4.e_2 {
    override fun i(scope: Any?, continuation: Any?): Any = p4.y_2.a
}

/*
 * Each click makes one ChatViewModel call chosen by kind; any kind other than 1 or 2 throws
 * IllegalArgumentException when clicked, not when the action is built.
 */
package app.ui2

import app.session2.ChatViewModel

/**
 * The chat's top-bar and error-row buttons: kind 1 (Refresh) reloads the open session's messages and
 * file changes; kind 2 (Retry on the error row) reloads the session list, which clears the error.
 */
class ChatRefreshAction(private val viewModel: ChatViewModel, private val kind: Int) : C4.a_2 {
    override fun b(): Any {
        when (kind) {
            1 -> viewModel.launchRefresh()
            2 -> viewModel.fetchSessions()
            else -> throw IllegalArgumentException("ChatRefreshAction kind $kind")
        }
        return p4.y_2.a
    }
}

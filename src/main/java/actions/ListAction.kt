/*
 * Reads the open session's id from the chat state, asks the provider view model for that session's
 * model, and sends the tapped text as a message with no attachments.
 */
package actions

import app.session2.ChatUi
import app.session2.ChatViewModel
import app.session2.ProviderViewModel

/**
 * A suggestion chip of the chat's empty state (PairingContent kind 1, [kind] 4): sends the suggestion's
 * text as the first message of the open session, with the model picked for it.
 */
class ListAction(
    private val chat: ChatViewModel,
    private val providers: ProviderViewModel,
    private val chatState: composition.MutableValue,
    private val kind: Int,
) : C4.c_2 {
    override fun k(p1: Any?): Any {
        // With no open session the id is null, and that null is passed on to matchProvider as it
        // is.
        val sessionId = (chatState.getValue() as ChatUi).active?.sessionId
        chat.sendMessage(p1 as String, emptyList(), providers.matchProvider(sessionId))
        return p4.y_2.a
    }
}

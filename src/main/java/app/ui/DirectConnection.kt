/*
 * At construction, installs one RelayResponse both as the controller's offer handler and as a
 * relay message listener. close removes it from both, then stops the controller and lets go of the
 * page's actions, sender and the relay's second path.
 */
package app.ui

import app.relay.SessionManager

/**
 * The direct channel's tie to the screen that hosts its page (DirectChannelHost): while it is kept,
 * the desktop's direct.* signalling on the relay reaches the page (RelayResponse, the controller's
 * offerHandler). Closing it (when the host leaves the screen) ends the channel and takes the page off
 * the relay.
 */
class DirectConnection : AutoCloseable {
    private val controller = DirectCalls.controller
    private val answers = RelayResponse(controller, DirectCalls.mainHandler)

    init {
        controller.offerHandler = answers
        SessionManager.messageListeners.add(answers)
    }

    override fun close() {
        SessionManager.messageListeners.remove(answers)
        // Clears offerHandler only while it is still this connection's, so a newer
        // DirectConnection that replaced it keeps receiving offers.
        if (controller.offerHandler === answers) controller.offerHandler = null
        // stop() closes the page's channel and tells the state listener, which takes the second path
        // off the relay; then the page's functions are let go.
        controller.stop()
        // Cleared after stop(), because stop still goes through the page's actions.
        controller.startAction = null
        controller.stopAction = null
        controller.sender = null
        SessionManager.relayClient.altSender = null
    }
}

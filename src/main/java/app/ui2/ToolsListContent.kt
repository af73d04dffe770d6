/*
 * Renders one shortcut card per kind with a fixed title, subtitle and the destination's unselected
 * icon, passing onClick through unchanged.
 */
package app.ui2

import app.background.ChatDestination
import app.background.RemoteDestination
import controls.ShortcutCard

/**
 * A tool row of the home list's quick actions (a lazy item's content), opening another screen
 * through [onClick]: kind 2 the remote screen, kind 3 the chat with all its sessions.
 */
class ToolsListContent(private val onClick: C4.a_2, private val kind: Int) : C4.f_2 {
    override fun h(scope: Any?, composer: Any?, changed: Any?): Any {
        // Only kinds 2 and 3 draw; any other kind throws IllegalArgumentException while composing.
        when (kind) {
            2 -> ShortcutCard.show("Remote Control", "Control your desktop from this phone",
                RemoteDestination.REMOTE.unselectedIcon, onClick, 0L, composer, 0, 16)
            3 -> ShortcutCard.show("Chat", "All sessions", ChatDestination.CHAT.unselectedIcon, onClick, 0L, composer, 0, 16)
            else -> throw IllegalArgumentException("ToolsListContent kind $kind")
        }
        return p4.y_2.a
    }
}

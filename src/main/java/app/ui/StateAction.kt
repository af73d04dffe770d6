/*
 * Every public constructor maps onto the private one with a kind: 21 and 22 are fixed, -1 marks
 * the plain action, and the rest take the kind passed in. b dispatches on that kind and returns
 * Unit, except kind 19, which returns a Float. The meaning of target, state, extra and more
 * differs per kind.
 */
package app.ui

import app.session2.RemoteUi
import app.session2.RemoteViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A button's or a helper's action; the constructor used picks what it does.
 * - `(viewModel, 8, state)`: the desktop link's Connect / Disconnect toggle: a connected state
 *   disconnects, otherwise it connects to the saved or typed URL.
 * - `(action)`: runs [action] (the screen peer's close, [SessionState.job]).
 * - `(state, 19)`: the scan's progress, 0 to 1, of the Remote state in [state].
 * - `(flag, 20)`: opens the QR scanner: sets [flag] true.
 * - `(chatState, viewModel, title, dialog)`: the "Rename session" dialog's Save: renames the open
 *   session to the typed title and closes the dialog.
 * - `(text, attachments, draft, draftAttachments)`: a send that failed puts its text and attachments
 *   back into the input.
 */
class StateAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val state: Any?,
    private val extra: Any? = null,
    private val more: Any? = null,
) : C4.a_2 {

    constructor(chatState: D0.b0_2, viewModel: app.session2.ChatViewModel, title: D0.b0_2, dialog: D0.b0_2) :
        this(21, viewModel, chatState, title, dialog)

    constructor(text: String, attachments: List<*>, draft: D0.b0_2, draftAttachments: D0.b0_2) :
        this(22, text, attachments, draft, draftAttachments)

    /**
     * The kind passed here is the kind b dispatches on, so the toggle needs 8.
     */
    constructor(viewModel: RemoteViewModel, kind: Int, state: D0.W0_2) : this(kind, viewModel, state)

    /**
     * -1 matches no named branch, so b reaches the else branch and invokes action.
     */
    constructor(action: () -> Unit) : this(-1, action, null)

    constructor(state: composition.MutableValue, kind: Int) : this(kind, null, state)

    override fun b(): Any {
        when (kind) {
            8 -> {
                val viewModel = target as RemoteViewModel
                val ui = (state as D0.W0_2).getValue() as RemoteUi
                // The choice uses the connection state at click time. connectTo(null) passes no
                // URL, leaving the choice of URL to the view model.
                if (ui.connected) viewModel.disconnect() else viewModel.connectTo(null)
            }
            // scanProgress is read as a percentage; for example, 45 gives 0.45f.
            19 -> return ((state as D0.b0_2).getValue() as RemoteUi).scanProgress / 100f
            20 -> (state as D0.b0_2).setValue(true)
            21 -> {
                val viewModel = target as app.session2.ChatViewModel
                val session = ((state as D0.b0_2).getValue() as app.session2.ChatUi).active
                // The typed title is trimmed, so "  Plan " is saved as "Plan".
                val title = ((extra as D0.b0_2).getValue() as String).trim()
                (more as D0.b0_2).setValue(null)
                // The dialog closes even when no session is active; in that case, nothing is
                // renamed.
                if (session != null) {
                    viewModel.viewModelScope.launch { app.session2.renameSession(viewModel, session.sessionId, title) }
                }
            }
            // target is the failed text and state its attachments; they go back into draft and
            // draftAttachments.
            22 -> {
                (extra as D0.b0_2).setValue(target)
                (more as D0.b0_2).setValue(state)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit)()
            }
        }
        return Unit
    }
}

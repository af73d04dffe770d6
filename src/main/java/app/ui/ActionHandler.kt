/*
 * Runs a parameterless click chosen by kind. Each branch casts the three captured values to what
 * it needs; b then returns Unit, and an unknown kind throws. The secondary constructor fixes kind
 * 0 for the provider sheet's back button. Branches that start work launch it in the view model's
 * viewModelScope, so that work outlives the composition but ends with the view model.
 */
package app.ui

import android.content.SharedPreferences
import app.bootstrap.FeedItem
import androidx.lifecycle.viewModelScope
import app.data.model.AccountDevice
import app.relay.SidecarSessionInfo
import app.session2.AccountViewModel2
import app.session2.HomeUi
import app.session2.HomeViewModel
import app.session2.openSession
import app.session2.revokeDeviceJob
import kotlinx.coroutines.launch

/**
 * The click handlers the compiled screens build with their captured values [a], [b], [c], chosen by [kind]:
 * 1: the update dialog's "Later" (a = preferences, b = the offered FeedItem, c = the dialog's shown state):
 * the background checks stop offering this version, and the dialog closes.
 * 2: a device's "disconnect" confirm (a = AccountViewModel2, b = the AccountDevice, c = the selected-device
 * state). 3: the sign-in button (a = onSubmit(username, password), b and c = the username and password states).
 * 4: the chat's "export transcript" (a = ChatViewModel, b = a Context, c = the ChatUi state): shares the
 * open session's messages as plain text. 5: the chat's model chip (a = ProviderViewModel, b = the ChatUi
 * state, c = the manage-models dialog's shown state): opens that dialog.
 * 6: the home screen's "Continue chat" (a = the home view model, b = onChat, c = the home state).
 */
class ActionHandler(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : C4.a_2 {
    /** The provider sheet's back button: no provider chosen, the key field and the OAuth sign-in cleared. */
    constructor(selected: D0.b0_2, key: D0.b0_2, oauthStart: D0.b0_2) : this(selected, key, oauthStart, 0)

    override fun b(): Any {
        when (kind) {
            0 -> {
                (a as D0.b0_2).setValue(null)
                (b as D0.b0_2).setValue("")
                (c as D0.b0_2).setValue(null)
            }
            // apply writes asynchronously, so the dialog closes without waiting for the preference
            // to be saved.
            1 -> {
                (a as SharedPreferences).edit().putInt(UPDATE_PUT_OFF, (b as FeedItem).code).apply()
                (c as D0.b0_2).setValue(false)
            }
            2 -> {
                // The device dialog's confirm: close the dialog, then revoke the device.
                val viewModel = a as AccountViewModel2
                val device = b as AccountDevice
                (c as D0.b0_2).setValue(null)
                // The counter is incremented and read back, so the job carries the generation that
                // is current at the click; for example, 4 becomes 5 and the job gets 5.
                viewModel.pollGeneration++
                val generation = viewModel.pollGeneration
                viewModel.viewModelScope.launch { revokeDeviceJob(viewModel, device.id, generation) }
            }
            3 -> {
                // The sign-in button: hands the typed username and password to onSubmit.
                @Suppress("UNCHECKED_CAST")
                (a as Function2<Any?, Any?, Any?>).invoke((b as D0.b0_2).getValue(), (c as D0.b0_2).getValue())
            }
            4 -> {
                // The state is read at click time, so the transcript holds exactly the messages
                // shown then.
                val ui = (c as D0.b0_2).getValue() as app.session2.ChatUi
                // Each message becomes its role, ": ", then its text parts joined by newlines, and
                // messages are separated by a blank line. For example, role R with text parts "a"
                // and "b" gives "R: a\nb". Non-text parts and parts with null text are dropped, so
                // a message with none leaves only "R: ".
                val transcript = ui.messages.joinToString("\n\n") { message ->
                    message.info.role + ": " + message.parts.filter { it.type == "text" }.mapNotNull { it.text }.joinToString("\n")
                }
                // The subject falls back from the session title to its id, and is null when no
                // session is active. FLAG_ACTIVITY_NEW_TASK lets the chooser start even when b is
                // not an Activity.
                val send = android.content.Intent(android.content.Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_SUBJECT, ui.active?.title ?: ui.active?.sessionId)
                    .putExtra(android.content.Intent.EXTRA_TEXT, transcript)
                (b as android.content.Context).startActivity(android.content.Intent.createChooser(send, "export transcript")
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            5 -> (c as D0.b0_2).setValue(true)
            6 -> {
                // The home screen's "Continue chat": opens the newest recent session like a tap on
                // its row, or the chat as it stands when there is none.
                val viewModel = a as HomeViewModel
                val sessions = ((c as D0.b0_2).getValue() as HomeUi).sessions
                if (sessions.isEmpty()) {
                    (b as C4.a_2).b()
                } else {
                    // Only the id is captured. openSession runs in viewModelScope, so the click
                    // returns before the session is open.
                    val sessionId = (sessions[0] as SidecarSessionInfo).sessionId
                    viewModel.viewModelScope.launch { viewModel.openSession(sessionId) }
                }
            }
            else -> throw IllegalArgumentException("ActionHandler kind $kind")
        }
        return Unit
    }
}

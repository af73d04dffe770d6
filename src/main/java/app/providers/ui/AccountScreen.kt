/*
 * Collects the account state and keeps three remembered holders: the selected device, the sign-out
 * flag and the disconnect-all flag. It lays out five list items, then up to three dialogs. Items
 * and dialogs share those same holders, so a row or button that sets one opens its dialog on the
 * next frame. Each dialog's dismiss resets only its own holder, through ResetStateAction with its
 * own kind. The two sign-out paths receive the caller's onSignedOut callback.
 */
package app.providers.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.item
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.background.ScreenSection
import app.data.model.AccountDevice
import app.session2.AccountViewModel2
import app.ui.ComposableContent
import app.ui.ContentLambda
import app.ui.ResetStateAction
import app.ui2.ActionButtonLambda
import app.ui2.ButtonLambda
import app.ui2.SessionDialogContent
import app.ui2.SessionsContent
import app.ui2.StatusItemContent

/** The account screen (route "account"): profile, devices and sign-out. */
object AccountScreen {
    /**
     * A list of "Account", the profile card (StatusItemContent 0) and its error card (1), the
     * devices card (SessionsContent) and "Sign out" (ScreenSection 2), with the confirm dialogs:
     * disconnect one device, disconnect all devices, sign out. Signing out and disconnecting all
     * end with [onSignedOut]; [onHome] is the route's way home.
     */
    @JvmStatic
    fun render(onHome: Any?, onSignedOut: Any?, viewModel: AccountViewModel2, composer: Any?, changed: Int) {
        // The state holder is passed whole to the items and dialogs, so they read the latest value
        // when they draw.
        val state = viewModel.readOnlyStateFlow.collectAsState() as D0.b0_2
        // Null means no device dialog. The holder is handed to the devices card, and setting it
        // there opens the dialog below.
        val selected = remember { mutableStateOf<AccountDevice?>(null) } as D0.b0_2
        val logoutDialog = remember { mutableStateOf(false) } as D0.b0_2
        val disconnectAllDialog = remember { mutableStateOf(false) } as D0.b0_2
        // Cast once here: a caller that passes another type fails at this line, before anything is
        // drawn.
        val signedOut = onSignedOut as C4.a_2

        LazyColumn {
            item { call(SessionDialogContent.accountHeaderItem, this) }
            // The profile card and its error card get the same state and view model and differ
            // only by kind.
            item { call(StatusItemContent(state, viewModel, 0), this) }
            item { call(StatusItemContent(state, viewModel, 1), this) }
            item { call(SessionsContent(viewModel, state, selected, disconnectAllDialog, 1), this) }
            item { call(ScreenSection(state, 2, logoutDialog), this) }
        }

        // Read during composition, so setting or clearing selected shows or hides the dialog.
        val device = selected.getValue() as AccountDevice?
        if (device != null) {
            // The title changes with whether the device is this phone; both cases confirm through
            // the same ComposableContent kind 2.
            AlertDialog(
                onDismissRequest = { ResetStateAction(selected, 7).b() },
                title = {
                    val title = if (device.isCurrent) SessionDialogContent.disconnectDeviceLambda else SessionDialogContent.removeDeviceDialogLambda
                    title.i(currentComposer, 0)
                },
                text = { ContentLambda(3, device).i(currentComposer, 0) },
                confirmButton = { ComposableContent(viewModel, device, state, selected, 2).i(currentComposer, 0) },
                dismissButton = { ActionButtonLambda(selected, state, 1).i(currentComposer, 0) },
            )
        }
        // Compared with true because the value is read untyped, so any value other than true
        // counts as closed.
        if (logoutDialog.getValue() == true) {
            AlertDialog(
                onDismissRequest = { ResetStateAction(logoutDialog, 4).b() },
                title = { SessionDialogContent.logoutDialogLambda.i(currentComposer, 0) },
                confirmButton = { ButtonLambda(viewModel, signedOut, state, logoutDialog, 0).i(currentComposer, 0) },
                dismissButton = { ActionButtonLambda(logoutDialog, state, 0).i(currentComposer, 0) },
            )
        }
        // This flag is independent of the sign-out flag, and each dialog draws on its own.
        if (disconnectAllDialog.getValue() == true) {
            AlertDialog(
                onDismissRequest = { ResetStateAction(disconnectAllDialog, 8).b() },
                title = { SessionDialogContent.disconnectAllDialogLambda.i(currentComposer, 0) },
                text = { SessionDialogContent.revokeAllDialogLambda.i(currentComposer, 0) },
                confirmButton = { ButtonLambda(viewModel, signedOut, state, disconnectAllDialog, 1).i(currentComposer, 0) },
                dismissButton = { ActionButtonLambda(disconnectAllDialog, state, 2).i(currentComposer, 0) },
            )
        }
    }

    /** An item's compiled body: (item scope, composer, changed). */
    private fun call(body: C4.f_2, scope: Any) {
        // Each item body gets the item scope, the current composer and 0 for changed.
        body.h(scope, currentComposer, 0)
    }
}

/*
 * Runs the access gate from AccountViewModel.uiState. A LaunchedEffect keyed on the view model
 * starts polling, and a spinner shows while checking. The blocked card appears only when access is
 * refused with a block reason.
 */
package app.providers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session2.AccessState
import app.session2.AccountViewModel
import app.session2.ViewModelFactory
import app.ui2.PairingContent

/** The access gate (route "gate"): the licence and account check between sign-in and the app. */
object SessionMenu {
    /**
     * Checks the account's access when shown and shows why it is blocked: PairingContent kind 2
     * (its message, "Riprova" / "Ho pagato — aggiorna" / the automatic-check caption, and "Esci",
     * which signs out and then calls [onSignedOut]). [onRetry] is the route's retry counter; the
     * view model is the activity's AccountViewModel (ViewModelFactory kind 3) unless one is given.
     */
    @JvmStatic
    fun render(onSignedOut: Any?, onRetry: Any?, modifier: Any?, viewModel: AccountViewModel?, composer: Any?, changed: Int) {
        val context = LocalContext.current
        // A view model passed in wins; otherwise viewModel() returns the one in the nearest
        // ViewModelStoreOwner, creating it through the factory the first time.
        val vm = viewModel ?: viewModel<AccountViewModel>(factory = ViewModelFactory(context, 3))
        val holder = vm.uiState.collectAsState() as D0.b0_2
        val access = holder.getValue() as AccessState
        // Every visit to the gate checks again; the check also starts the 15-second waits.
        LaunchedEffect(vm) { vm.startPolling() }
        Column {
            if (access.checking) {
                // checking overrides everything else, so a recheck replaces the card with the
                // spinner until it ends.
                CircularProgressIndicator()
            } else if (!access.allowed && access.block != null) {
                // PairingContent gets the state holder itself rather than this snapshot, along
                // with onSignedOut for after the sign-out.
                val card = PairingContent(vm, onSignedOut, holder, 2)
                TitledContent.CrimeCard(modifier, L0.b_2(card, false, 0), currentComposer, 48, 0)
            }
        }
    }
}

/*
 * Drives the sign-in screen from PairingViewModel.stateFlow. The tab index, the typed username and
 * password, and the PIN seconds left live in remembered state, and the tab picks the email form or
 * the Telegram card. startPinPoll swaps the view model's pairingJob for a new poll launched in
 * viewModelScope. The count-down effect is keyed on the PIN expiry, so a new expiry restarts it
 * and a null one ends it.
 */
package app.providers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.session2.PairingViewModel
import app.ui.JsCommandHandler
import app.ui2.TabTitle
import app.ui2.ScreenContent
import app.ui2.StateResetAction
import app.ui2.TelegramLoginContent
import kotlinx.coroutines.delay

/** The sign-in screen (route "auth"). */
object PairingScreens {
    /**
     * Order matters: index 0 draws the email form and any other index draws the Telegram card.
     */
    private val TABS = listOf("Email", "Telegram")

    /**
     * Two tabs: email and password (the form of ScreenContent op 0, which signs in through
     * JsCommandHandler → LoginAction) and the Telegram PIN card (TelegramLoginContent 0, whose
     * "Get PIN" / "New PIN" starts the PIN poll). A successful sign-in stores the session and shows
     * in [PairingViewModel.stateFlow]'s session; where the app goes next is the navigation's call.
     */
    @JvmStatic
    fun PairingScreen(viewModel: PairingViewModel, composer: Any?, changed: Int) {
        val state = viewModel.stateFlow.collectAsState().value
        val tab = remember { mutableIntStateOf(0) } as D0.f0_2
        val username = remember { mutableStateOf("") } as D0.b0_2
        val password = remember { mutableStateOf("") } as D0.b0_2
        val secondsLeft = remember { mutableStateOf<Long?>(null) } as D0.b0_2
        val context = LocalContext.current
        val expiry = state.pinExpiresAt
        // The PIN's count-down, in whole seconds, from the expiry the server gave (epoch seconds).
        LaunchedEffect(expiry) {
            // expiry is the effect's key and stays fixed within a run, so the loop stops only when
            // the effect is cancelled by a new expiry or by leaving the screen. A null expiry goes
            // straight to clearing.
            while (expiry != null) {
                // Whole epoch seconds: expiry 1000 at 995,400 ms shows 5, and three seconds past
                // expiry the value is -3.
                secondsLeft.setValue(expiry - System.currentTimeMillis() / 1000)
                delay(1_000)
            }
            secondsLeft.setValue(null)
        }
        Column {
            TabRow(selectedTabIndex = tab.f()) {
                TABS.forEachIndexed { index, title ->
                    val label = TabTitle(title, index, tab)
                    Tab(
                        selected = tab.f() == index,
                        onClick = { StateResetAction(index, viewModel, tab).invoke() },
                        text = { label.i(currentComposer, 0) },
                    )
                }
            }
            if (tab.f() == 0) {
                ScreenContent(state.loading, JsCommandHandler(1, viewModel), state.error, username, password, 0)
                    .invoke(k0.t_2.a, currentComposer, 0)
            } else {
                val startPin = C4.a_2 { startPinPoll(viewModel) }
                val card = TelegramLoginContent(state.pin, state, startPin, context, secondsLeft)
                TitledContent.CrimeCard(null, L0.b_2(card, false, 0), currentComposer, 48, 1)
            }
        }
    }

    /** "Get PIN" / "New PIN": the running sign-in job stops and a new PIN poll starts. */
    private fun startPinPoll(viewModel: PairingViewModel): Any {
        // Cancelling first leaves at most one poll job held by the view model.
        viewModel.pairingJob?.cancel()
        viewModel.stateFlow.value = viewModel.stateFlow.value.let {
            // Only the session carries over; every other field is replaced, the first with true
            // and the rest with null.
            app.session2.PairingState(true, null, null, null, null, it.session)
        }
        viewModel.pairingJob = N4.G_2.x(viewModel.viewModelScope, null, null, app.session2.PollStatusAction(viewModel), 3)
        return p4.y_2.a
    }
}

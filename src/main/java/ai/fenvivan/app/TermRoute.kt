/*
 * Works out one start route from two inputs: the stored session and the account's access state. It
 * keeps the nav controller on that route. Effects keyed on the session, on signed-in-ness and on
 * the start route start or cancel the background work as those inputs change. The relay's online
 * state and the enabled flag are mirrored into remembered state and handed to the scaffold
 * content, together with a retry counter. The bottom bar appears only on routes listed in
 * NavBarItems.
 */
package ai.fenvivan.app

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.background.AuthDestination
import app.background.ChatDestination
import app.relay.ConnectionState
import app.relay.SessionManager
import app.background.GateDestination
import app.background.HomeDestination
import app.background.NavBarItems
import app.background.RepeatOnStarted
import app.background.ScaffoldContentLambda
import app.background.ScreenSection
import app.background.StatusPoller
import app.session2.AccountViewModel
import app.session2.ViewModelFactory
import app.sidecar.SessionRepository
import storage.SyncPrefs

/**
 * The Terminals tab: the app's navigation scaffold (app/background). Signed out it shows sign-in, then
 * the access gate until the account may use the app, then home; the navigation bar shows on the bar's
 * own routes.
 */
@Composable
fun TermRoute(prefs: SyncPrefs) {
    val context = LocalContext.current
    val store = remember { SessionRepository.getInstance(context) }
    // collectAsState(null) reads as signed out until the store emits, so the first frame computes
    // the sign-in route.
    val session = store.session.collectAsState(null).value
    val account = viewModel<AccountViewModel>(factory = ViewModelFactory(context, 3))
    val access = account.uiState.collectAsState().value
    val nav = rememberNavController()
    val retries = remember { mutableIntStateOf(0) }
    val relayOnline = remember { mutableStateOf(false) }
    val relayEnabled = remember { mutableStateOf(true) }
    // The session is checked first, so a signed-out user never sees the gate. For example, with a
    // session and access not allowed the route is the gate; with a session and access allowed it
    // is home.
    val start = when {
        session == null -> AuthDestination.AUTH.route
        !access.allowed -> GateDestination.GATE.route
        else -> HomeDestination.HOME.route
    }
    // Runs again only when start changes, and navigates only if the current route differs. It uses
    // the same options call that BuilderLambda applies for going home.
    LaunchedEffect(start) {
        if (nav.currentDestination?.P != start) nav.navigate(start) { a(0, app.background.RouteCallback(1)) }
    }
    // The relay connects while signed in (StatusPoller), and the access is checked again every five
    // minutes while the app is in front (RepeatOnStarted).
    LaunchedEffect(session?.token) { with(StatusPoller(session?.token, relayEnabled, context)) { poll() } }
    // The direct channel's hidden page (ScaffoldContentLambda) runs while the relay is online.
    LaunchedEffect(Unit) { SessionManager.stateHolder.collect { relayOnline.value = it == ConnectionState.ONLINE } }
    // A notification's session opens in the chat once past the gate.
    LaunchedEffect(start) {
        // This collects only while start is home; a change of start cancels the effect and the
        // collection with it. Because opens replays its last id, a pending request navigates to
        // the chat as soon as home is reached.
        if (start == HomeDestination.HOME.route) SessionOpenBus.opens.collect { nav.navigate(ChatDestination.CHAT.route) }
    }
    // Signed out by any path (the gate's "Esci", Account's sign-out or disconnect-all), the access
    // checked for that account is forgotten as the gate's own sign-out does: the next sign-in goes
    // through the gate's check.
    LaunchedEffect(session == null) { if (session == null && access.allowed) account.forgetAccess() }
    val owner = LocalLifecycleOwner.current
    // Keyed on being signed in, so the repeating check starts on sign-in and is cancelled on
    // sign-out.
    LaunchedEffect(session != null) { RepeatOnStarted(session != null, owner, account)() }
    // Null before the graph has a destination. Null matches no bar item, so no bar shows then.
    val route = nav.currentDestination?.P
    // The content gets the relay as enabled only while signed in and while relayEnabled still
    // holds.
    Scaffold(bottomBar = {
        if (NavBarItems.items.any { it.route == route }) {
            NavigationBar { ScreenSection(nav.currentDestination, 0, nav).h(this, currentComposer, 0) }
        }
    }) { padding ->
        ScaffoldContentLambda(nav, start, account, session != null && relayEnabled.value, retries as D0.f0_2, relayOnline as D0.b0_2).h(padding, currentComposer, 0)
    }
}

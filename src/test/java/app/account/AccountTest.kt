/*
 * Exercises the account flows against the AccountServer that the Relay rule provides. It covers
 * password sign-in with a wrong attempt and a retry, and PIN sign-in with issue, expiry, rejection
 * and confirmation. It also covers the access gate's mapping of server reasons to BlockReason, and
 * the devices list with revoke and disconnect-all. Most tests drive view models directly and wait
 * with until, which advances both real time and the main looper. The last test runs the whole
 * activity and taps composed nodes. setUp drops the repository singleton before every test.
 */
package app.account

import android.os.Looper
import java.time.Duration
import app.api.ApiClient
import app.data.model.AccountAccess
import app.session2.AccessState
import app.session2.AccountViewModel
import app.session2.AccountViewModel2
import app.session2.BlockReason
import app.session2.DevicesState
import app.session2.PairingState
import app.session2.PairingViewModel
import app.session2.PollStatusAction
import app.session2.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.session2.releaseTask
import app.sidecar.SessionRepository
import app.ui.JsCommandHandler
import app.ui2.AccessAction
import app.ui2.DialogConfirmAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AccountServer

/** Sign-in (password, Telegram PIN), the access gate and the account's devices, against the stand-in account server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: AccountServer
    /**
     * This is a getter, so each use calls getInstance and sees the repository built after setUp's
     * reset, never one cached before it.
     */
    private val store get() = SessionRepository.getInstance(context)

    @get:Rule val relay = testing.Relay()

    @Before
    fun setUp() {
        server = relay.account()
        // Clearing the singleton makes every test start from a newly built SessionRepository
        // instance.
        SessionRepository.instance = null
    }

    /** Runs the main looper (view-model jobs, their delays) and real time (network) until [done] or 15 s pass. */
    private fun until(what: String, done: () -> Boolean) {
        // Fails with an AssertionError naming what after 15 s of wall-clock time. done is checked
        // before every round, so a condition that is already true returns at once.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            // The looper's clock moves with real time, so the view models' delays come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun signIn(): PairingViewModel {
        val vm = PairingViewModel(ApiClient(context))
        // Command 1 takes the email and the password. The sign-in completes asynchronously, hence
        // the wait for a session.
        JsCommandHandler(1, vm).invoke(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD)
        until("session") { vm.stateFlow.value.session != null }
        return vm
    }

    @Test
    fun signsInWithEmailAndPasswordAndShowsTheServersErrorOnAWrongOne() {
        val vm = PairingViewModel(ApiClient(context))
        JsCommandHandler(1, vm).invoke(AccountServer.DEFAULT_EMAIL, "wrong-password")
        // loading is already true when the call returns, before any reply has come back.
        assertTrue(vm.stateFlow.value.loading)
        until("error") { vm.stateFlow.value.error != null }
        // The error carries the HTTP status and the raw response body: 403 with the
        // invalid_credentials JSON.
        assertEquals("Server error 403: {\"error\":\"invalid_credentials\"}", vm.stateFlow.value.error)
        assertFalse(vm.stateFlow.value.loading)

        JsCommandHandler(1, vm).invoke(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD)
        until("session") { vm.stateFlow.value.session != null }
        assertNull(vm.stateFlow.value.error)
        // The persisted session must carry the same token the view model shows, so a successful
        // sign-in is stored.
        val stored = runBlocking { store.session.first() }
        assertEquals(vm.stateFlow.value.session!!.token, stored!!.token)
    }

    @Test
    fun signsInWithATelegramPinOnceTheBotConfirmsIt() {
        val vm = PairingViewModel(ApiClient(context))
        // PollStatusAction(vm) is started through N4.G_2.x. The returned value is later checked
        // with isCompleted, so the poll must end by itself once the PIN is confirmed.
        val poll = N4.G_2.x(androidx.lifecycle.X_2.i(vm), null, null, PollStatusAction(vm), 3)
        until("PIN") { vm.stateFlow.value.pin != null }
        val pin = vm.stateFlow.value.pin!!
        assertTrue(vm.stateFlow.value.botUrl!!.endsWith("/stub/bot/$pin"))
        // pinExpiresAt is compared with the current time in seconds, so it must lie in the future.
        assertTrue(vm.stateFlow.value.pinExpiresAt!! > System.currentTimeMillis() / 1000)
        assertTrue(server.confirmPin(pin).first)
        until("session") { vm.stateFlow.value.session != null }
        assertTrue(poll.isCompleted)
        assertNotNull(runBlocking { store.session.first() })
    }

    @Test
    fun anExpiredPinIsReplacedByANewOne() {
        val vm = PairingViewModel(ApiClient(context))
        N4.G_2.x(androidx.lifecycle.X_2.i(vm), null, null, PollStatusAction(vm), 3)
        until("PIN") { vm.stateFlow.value.pin != null }
        val first = vm.stateFlow.value.pin!!
        // The server's console command "expire <pin>" invalidates the PIN. The poll must then
        // obtain a different one without reporting an error.
        server.console("expire $first")
        until("new PIN") { vm.stateFlow.value.pin != first }
        assertNull(vm.stateFlow.value.error)
        assertTrue(server.confirmPin(vm.stateFlow.value.pin!!).first)
        until("session") { vm.stateFlow.value.session != null }
    }

    @Test
    fun aPinRejectedByTheBotEndsThePollWithTheReason() {
        val vm = PairingViewModel(ApiClient(context))
        N4.G_2.x(androidx.lifecycle.X_2.i(vm), null, null, PollStatusAction(vm), 3)
        until("PIN") { vm.stateFlow.value.pin != null }
        // Everything after the PIN in "reject <pin> not you" is the reason. It becomes the error
        // verbatim, and no session is created.
        server.console("reject ${vm.stateFlow.value.pin} not you")
        until("error") { vm.stateFlow.value.error != null }
        assertEquals("not you", vm.stateFlow.value.error)
        assertNull(vm.stateFlow.value.session)
    }

    @Test
    fun theGateKeepsTheLicenceCheckAndSignsOut() {
        signIn()
        val gate = AccountViewModel(ApiClient(context))
        // A new gate reports checking before polling has even started.
        assertTrue(gate.uiState.value.checking)
        gate.startPolling()
        until("access") { !gate.uiState.value.checking }
        // The stand-in refuses the licence: the gate blocks with LICENSE and keeps waiting.
        assertFalse(gate.uiState.value.allowed)
        assertEquals(BlockReason.LICENSE, gate.uiState.value.block)
        // "Ho pagato — aggiorna" asks again and gets the same answer.
        AccessAction(gate, 1).b()
        until("access again") { !gate.uiState.value.checking }
        assertEquals(BlockReason.LICENSE, gate.uiState.value.block)

        var signedOut = false
        // releaseTask runs to completion. Its callback must have been called and the stored
        // session cleared.
        runBlocking { releaseTask(gate) { signedOut = true } }
        assertTrue(signedOut)
        assertNull(runBlocking { store.session.first() })
    }

    @Test
    fun theGateMapsEachReasonToItsBlock() {
        val gate = AccountViewModel(ApiClient(context))
        val expected = mapOf(
            "account_pending_approval" to BlockReason.PENDING,
            "account_rejected" to BlockReason.REJECTED,
            "email_unverified" to BlockReason.EMAIL,
            "license_required" to BlockReason.LICENSE,
            "session_invalid" to BlockReason.OFFLINE,
        )
        for ((reason, block) in expected) {
            // The same gate takes one result per reason, and only the reason string changes
            // between rounds. Each block therefore follows from that string alone, and allowed
            // stays false every time.
            gate.applyLoginResult(AccountAccess(127, false, reason, "approved", true, false, false, "why"))
            assertEquals(reason, block, gate.uiState.value.block)
            assertFalse(gate.uiState.value.allowed)
        }
        gate.applyLoginResult(AccountAccess(127, true, null, "approved", true, false, true, null))
        // AccessState is compared by value, so an allowed result must leave every other field at
        // its default.
        assertEquals(AccessState(checking = false, allowed = true), gate.uiState.value)
    }

    @Test
    fun withoutASessionTheGateShowsOffline() {
        val gate = AccountViewModel(ApiClient(context))
        gate.startPolling()
        until("access") { !gate.uiState.value.checking }
        // With no stored session, the check ends blocked as OFFLINE.
        assertEquals(BlockReason.OFFLINE, gate.uiState.value.block)
    }

    @Test
    fun theAccountShowsProfileAndDevicesRevokesOneAndDisconnectsAll() {
        signIn()
        // A second phone of the same account.
        runBlocking { app.relay.AccountApi().signIn(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD, "other phone") }
        val vm = AccountViewModel2(ApiClient(context))
        // Each call reads the flow again and casts its current value to DevicesState.
        val state = { vm.stateFlow.value as DevicesState }
        // Waits for all three at once: the profile loaded, the list no longer loading, and two
        // devices, this phone and the other one.
        until("profile and devices") { state().me != null && !state().devicesLoading && state().devices.size == 2 }
        assertEquals(AccountServer.DEFAULT_EMAIL, state().me!!.email)
        val other = state().devices.first { !it.isCurrent }
        assertEquals("other phone", other.deviceLabel)

        val selected = androidx.compose.runtime.mutableStateOf<Any?>(other) as D0.b0_2
        // ActionHandler kind 2 on the other device clears the selection immediately. The revoke
        // itself finishes later, so it is awaited separately.
        app.ui.ActionHandler(vm, other, selected, 2).b()
        assertNull(selected.getValue())
        // A revoked device stays in the list with revokedAt set and active false.
        until("revoked") { !state().busy && state().devices.first { it.id == other.id }.revokedAt != null }
        assertFalse(state().devices.first { it.id == other.id }.active)

        val dialog = androidx.compose.runtime.mutableStateOf<Any?>(true) as D0.b0_2
        var done = false
        // DialogConfirmAction kind 1 must call the callback, set the dialog holder to false and
        // clear the stored session. The device list still holds entries afterwards.
        DialogConfirmAction(vm, C4.a_2 { done = true; p4.y_2.a }, dialog, 1).b()
        until("disconnected") { done }
        assertEquals(false, dialog.getValue())
        assertNull(runBlocking { store.session.first() })
        assertTrue(state().devices.isNotEmpty())
    }

    @Test
    fun aNewSignInAfterSigningOutFromAccountGoesThroughTheGate() {
        signIn()
        val activity = Robolectric.buildActivity(ai.fenvivan.app.MainActivity::class.java).setup().get()
        // The provider over the activity's store returns the AccountViewModel already held there,
        // or creates one with ViewModelFactory kind 3.
        val access = ViewModelProvider.create(activity.viewModelStore, ViewModelFactory(activity, 3))[AccountViewModel::class]
        val screen = { activity.composition!!.dump() }
        fun tap(text: String) = activity.composition!!.tree.walk().first { n -> n.onClick != null && n.walk().any { it.text == text } }.onClick!!()
        // Account's "Sign out" ("Esci"), then its "Disconnetti tutti i dispositivi" ("Disconnetti tutti").
        for ((action, confirm) in listOf("Sign out" to "Esci", "Disconnetti tutti i dispositivi" to "Disconnetti tutti")) {
            // The server refuses the licence, so each fresh sign-in first stops at the gate's
            // LICENSE block, whose button text contains "Ho pagato".
            until("the gate's licence block") { screen().contains("Ho pagato") }
            // Behind the gate: this account has access.
            access.applyLoginResult(AccountAccess(127, true, null, "approved", true, false, true, null))
            // An allowed result was forced onto the gate, so the home screen with its Account
            // entry must appear.
            until("home") { screen().contains("Text \"Account\"") }
            tap("Account")
            until(action) { screen().contains(action) }
            tap(action)
            until(confirm) { screen().contains("\"$confirm\"") }
            tap(confirm)
            // Both must hold: the stored session is gone and the sign-in screen shows.
            until("sign-in") { runBlocking { store.session.first() } == null && screen().contains("Sign in") }
            signIn()
        }
        // After the second pass's new sign-in the gate blocks again, so the allowed state forced
        // earlier did not survive signing out.
        until("the gate's licence block") { screen().contains("Ho pagato") }
        assertFalse(access.uiState.value.allowed)
    }
}

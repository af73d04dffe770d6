/*
 * Checks the home screen's view model against a desktop server linked over the local network: the
 * recent-session list, its refresh on desktop events, creating or choosing a session, the hand-off
 * to the chat through the stored pending session id, and the error when nothing is linked. Each
 * test gets the view model through ViewModelFactory in a ViewModelStore and reads uiState through
 * ui. @Before clears stored sidecar credentials and the pending session, and @After clears the
 * store and closes the desktop, so no test inherits another's link.
 */
package app.home

import testing.pass
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.bootstrap.ActionDispatcher
import app.relay.SessionManager
import app.relay.SidecarSessionInfo
import app.session2.ChatViewModel
import app.session2.HomeUi
import app.session2.HomeViewModel
import app.session2.ViewModelFactory
import app.sidecar.SessionRepository
import app.ui2.ClearStateSuspend
import app.ui2.ItemAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.DesktopServer

/** The home jobs through the home view model (HomeViewModel) and its actions, against the stand-in desktop. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val store get() = SessionRepository.getInstance(context)
    private var desktop: DesktopServer? = null
    private val owner = ViewModelStore()
    private lateinit var vm: HomeViewModel

    /**
     * Reads the current state on every access, so a check after a wait sees the newest value.
     */
    private val ui: HomeUi get() = vm.uiState.value

    /** Lets [ms] of main-looper time pass, then waits a little real time for the network threads. */
    private fun waitFor(what: String, seconds: Int = 15, cond: () -> Boolean) =
        testing.waitFor(what, seconds, { "$ui" }, cond)

    /** The stand-in desktop, linked on the LAN, holding sessions made one after the other. */
    private fun linkedDesktop(sessions: Int): List<String> {
        desktop = testing.linkDesktop(context)
        // The returned ids are oldest first, which the order checks below rely on.
        return List(sessions) { testing.createSession(desktop!!) }
    }

    @Before
    fun clearStore() {
        runBlocking {
            // Without credentials a test that never links a desktop starts unlinked.
            store.setSidecarCredentials(null, null)
            store.setPendingSessionId(null)
        }
    }

    @After
    fun stop() {
        // Clearing the store ends its view models before the desktop they talk to is closed.
        owner.clear()
        desktop?.close()
    }

    @Test
    fun recentSessionsAreTheFiveNewestAndFollowSessionEvents() {
        val ids = linkedDesktop(7)
        vm = homeViewModel()
        waitFor("the sessions") { !ui.loading && ui.sessions.size == 5 }
        // Of seven sessions made a to g, the list shows only the newest five, newest first: g, f,
        // e, d, c.
        assertEquals(ids.takeLast(5).reversed(), ui.sessions.map { it.sessionId })
        assertTrue(ui.linked)
        // lanDesktop is the local address with the desktop's port; the account and direct flags
        // stay off because only the LAN link was made.
        assertEquals("http://127.0.0.1:${desktop!!.port}", ui.lanDesktop)
        assertFalse(ui.accountConnected)
        assertFalse(ui.directConnected)
        assertNull(ui.error)

        // A session made elsewhere shows up when the desktop says so.
        val newest = testing.createSession(desktop!!)
        // Calls every raw message listener directly with a session.created event, as if the
        // desktop had sent it; the new session shows only after the refresh this starts.
        SessionManager.rawMessageListeners.forEach { it("""{"type":"session.created","properties":{}}""") }
        waitFor("the refresh") { ui.sessions.firstOrNull()?.sessionId == newest }
        // The list stays capped at five after the refresh.
        assertEquals(5, ui.sessions.size)

        // Other desktop messages leave the list alone.
        SessionManager.rawMessageListeners.forEach { it("""{"type":"message.updated"}""") }
        // Gives any refresh a chance to run before the list is checked again.
        pass()
        assertEquals(newest, ui.sessions.first().sessionId)
    }

    @Test
    fun newSessionAndARowTapOpenTheChatOnTheirSession() {
        linkedDesktop(2)
        vm = homeViewModel()
        waitFor("the sessions") { !ui.loading && ui.sessions.size == 2 }

        // New session: made on the desktop, first in the list, kept as the session the chat opens.
        ActionDispatcher(4, vm).b()
        waitFor("the new session") { ui.created }
        val made = ui.sessions.first().sessionId
        assertFalse(ui.creating)
        assertEquals(3, ui.sessions.size)
        // The new session's id is stored as pending, and the desktop's GET for it answers 200, so
        // it really exists there.
        assertEquals(made, runBlocking { store.pendingSessionId.first() })
        assertEquals(200, desktop!!.handle("GET", "/session/$made", null).first)

        // The home route's effect clears the flag, then opens the chat.
        var opened = 0
        clearState { opened++ }
        // The effect runs the callback once and clears created; the second run, with created now
        // false, does not call it again.
        assertEquals(1, opened)
        assertFalse(ui.created)
        clearState { opened++ }
        assertEquals(1, opened)

        // A tap on a row does the same for that row's session.
        val row = ui.sessions.last()
        ItemAction(vm, row).b()
        waitFor("the tapped session") { ui.created }
        // A row tap stores that row's id as pending, as the new-session action did.
        assertEquals(row.sessionId, runBlocking { store.pendingSessionId.first() })
    }

    @Test
    fun theChatOpensTheSessionHomeChose() {
        val (oldest) = linkedDesktop(3)
        vm = homeViewModel()
        val chat = ViewModelProvider.create(owner, ViewModelFactory(context, 2)).get(ChatViewModel::class)
        waitFor("the sessions and the chat") { ui.sessions.size == 3 && chat.uiState.value.active != null }
        ItemAction(vm, ui.sessions.first { it.sessionId == oldest }).b()
        waitFor("the chat on the chosen session") {
            // The chat moves to the chosen session and the pending id is cleared, so the hand-off
            // happens only once.
            chat.uiState.value.active?.sessionId == oldest && runBlocking { store.pendingSessionId.first() } == null
        }
    }

    @Test
    fun withNoDesktopLinkedTheHomeSaysSo() {
        vm = homeViewModel()
        waitFor("the link state") { !ui.loading }
        assertFalse(ui.linked)
        assertTrue(ui.sessions.isEmpty())
        assertNull(ui.lanDesktop)

        ActionDispatcher(4, vm).b()
        // Creating with nothing linked is refused with an error, leaving neither creating nor
        // created set.
        waitFor("the refusal") { ui.error != null }
        assertEquals("Link your desktop in Remote tab first (LAN or Connect from anywhere).", ui.error)
        assertFalse(ui.creating)
        assertFalse(ui.created)
    }

    /** The home view model as the home route gets it: from a store that clears it when done. */
    private fun homeViewModel(): HomeViewModel =
        ViewModelProvider.create(owner, ViewModelFactory(context, 4)).get(HomeViewModel::class)

    /** Runs ClearStateSuspend as the home route's LaunchedEffect does, over the current state. */
    private fun clearState(onDone: () -> Unit) {
        // The state holds ui as it is now, so the effect works on the values at the time of the
        // call.
        val state = androidx.compose.runtime.SnapshotState(ui)
        val effect = ClearStateSuspend(vm, { onDone(); p4.y_2.a }, state, null)
        // The effect is launched as a coroutine block and joined, so clearState returns only after
        // it has finished.
        @Suppress("UNCHECKED_CAST")
        runBlocking { launch(block = effect as suspend CoroutineScope.() -> Unit).join() }
    }
}

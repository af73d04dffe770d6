/*
 * Drives RemoteViewModel through its actions and its uiState against a local desktop server. It
 * covers pairing offers, Wi-Fi scanning, save and test, address checks, retry back-off, task
 * listing and screen sharing. Each test starts a desktop where it needs one and builds the view
 * model. It then feeds input either by writing uiState directly or by running an action object,
 * and polls uiState with waitFor. The store is the shared instance, so clearStore wipes the saved
 * credentials and any pending pairing before every test. stop disconnects the view model and
 * closes the desktop afterwards, each only if the test created it.
 */
package app.remote

import testing.pass
import android.content.Context
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.providers.ui.RemoteScreens
import app.session2.DiscoveredServer
import app.session2.PendingPair
import app.session2.RemoteViewModel
import app.session2.copy
import app.sidecar.SessionRepository
import app.ui.StateAction
import app.ui2.RemoteAction
import app.ui2.RemoteTextAction
import app.ui2.ViewModelAction
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DesktopServer

/** The Remote jobs through RemoteViewModel and its actions, against the stand-in desktop. */
@RunWith(RobolectricTestRunner::class)
class RemoteLinkTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var desktop: DesktopServer
    private lateinit var vm: RemoteViewModel
    /**
     * Looked up on each use; it is the shared store whose flows the tests read to check what the
     * view model saved.
     */
    private val store get() = SessionRepository.getInstance(context)

    /** Lets [ms] of main-looper time pass, then waits a little real time for the network threads. */
    private fun waitFor(what: String, seconds: Int = 15, cond: () -> Boolean) =
        testing.waitFor(what, seconds, { "${vm.uiState.value}" }, cond)

    /**
     * Keeps the started server in desktop so stop can close it; every desktop here uses the same
     * password the tests type.
     */
    private fun startDesktop(port: Int = 0, host: String = "127.0.0.1") =
        server.startDesktop(port, "desktop123", host = host).also { desktop = it }

    @Before
    fun clearStore() {
        runBlocking {
            store.setSidecarCredentials(null, null)
            store.setPendingPairing(null)
        }
    }

    @After
    fun stop() {
        // The isInitialized checks cover tests that never create a view model or never start a
        // desktop.
        if (::vm.isInitialized) vm.disconnect()
        if (::desktop.isInitialized) desktop.close()
    }

    @Test
    fun pairsWithADeepLinkOfferAndCancelsOne() {
        startDesktop()
        vm = RemoteViewModel(context)
        // The payload is the address and the password separated by a newline; once it is written
        // to the store, the view model is expected to show it as pendingPair.
        runBlocking { store.setPendingPairing("127.0.0.1:${desktop.port}\ndesktop123") }
        waitFor("the offer") { vm.uiState.value.pendingPair != null }
        assertEquals(PendingPair("127.0.0.1:${desktop.port}", "desktop123"), vm.uiState.value.pendingPair)

        // After the action at index 1, the offer must become a live link: the http scheme is added
        // to the URL, the pending pairing is gone from both uiState and the store, and the
        // credentials are saved.
        RemoteAction(vm, 1).b()
        waitFor("the link") { vm.uiState.value.wsConnected }
        val ui = vm.uiState.value
        assertEquals("http://127.0.0.1:${desktop.port}", ui.savedUrl)
        assertTrue(ui.connected)
        assertNull(ui.pendingPair)
        assertNull(runBlocking { store.pendingPairing.first() })
        assertEquals("http://127.0.0.1:${desktop.port}", runBlocking { store.sidecarUrl.first() })
        assertEquals("desktop123", runBlocking { store.sidecarPassword.first() })

        // A payload without a password asks for one; Cancel drops the offer.
        runBlocking { store.setPendingPairing(" 10.1.2.3:4096 \n") }
        // The spaces around the address are dropped, and with nothing after the newline the
        // offer's password is empty.
        waitFor("the second offer") { vm.uiState.value.pendingPair?.url == "10.1.2.3:4096" }
        assertEquals("", vm.uiState.value.pendingPair!!.password)
        // Text given to the text action at index 0 shows up as uiState.password.
        RemoteTextAction(vm, 0).k("typed")
        assertEquals("typed", vm.uiState.value.password)
        RemoteAction(vm, 2).b()
        waitFor("the offer dropped") { vm.uiState.value.pendingPair == null }
    }

    @Test
    fun scanFindsTheDesktopOnTheWifiAndConnects() {
        device.wifi(context)
        // The scan walks ports 4096-4098 only: take the first free one of them.
        desktop = (4098 downTo 4096).firstNotNullOf { runCatching { startDesktop(it, "127.0.0.3") }.getOrNull() }
        vm = RemoteViewModel(context)
        RemoteAction(vm, 7).b()
        // The scan is given 60 s and counts as done only when scanning is false and scanProgress
        // has reached 100.
        waitFor("the scan", 60) { !vm.uiState.value.scanning && vm.uiState.value.scanProgress == 100 }
        val url = "http://127.0.0.3:${desktop.port}"
        assertTrue(vm.uiState.value.found.toString(), vm.uiState.value.found.contains(DiscoveredServer(url, "Stand-in Desktop")))
        assertNull(vm.uiState.value.error)

        // "Tap to use" keeps the found desktop; its password then connects.
        vm.uiState.value = vm.uiState.value.copy(url = url, pendingFound = url, password = "")
        RemoteTextAction(vm, 1).k("desktop123")
        RemoteAction(vm, 3).b()
        waitFor("the link") { vm.uiState.value.wsConnected }
        // Once the link is up, pendingFound is cleared.
        assertNull(vm.uiState.value.pendingFound)
    }

    @Test
    fun stoppingAScanShowsNoError() {
        device.wifi(context)
        vm = RemoteViewModel(context)
        RemoteAction(vm, 7).b()
        waitFor("the scan to start") { vm.uiState.value.scanning }
        // The action at index 6 runs while the scan is still going; two pass calls later, scanning
        // must be off with no error shown.
        RemoteAction(vm, 6).b()
        pass(); pass()
        assertTrue(!vm.uiState.value.scanning)
        assertNull(vm.uiState.value.error)
    }

    @Test
    fun saveAndTestLinksTheDesktopOnTheWifi() {
        device.wifi(context)
        startDesktop(host = "127.0.0.3")
        vm = RemoteViewModel(context)
        repeat(10) { pass() } // the view model restores the (empty) saved link first
        vm.uiState.value = vm.uiState.value.copy(url = "127.0.0.3:${desktop.port}", password = "desktop123")
        ViewModelAction(vm, 8).b() // "Save & test"
        waitFor("the link") { vm.uiState.value.wsConnected }
        assertEquals("http://127.0.0.3:${desktop.port}", runBlocking { store.sidecarUrl.first() })
    }

    @Test
    fun addressChecksAndAWrongPassword() {
        startDesktop()
        vm = RemoteViewModel(context)
        repeat(10) { pass() } // the view model restores the (empty) saved link first
        val state = vm.uiState
        state.value = state.value.copy(url = "127.0.0.1:${desktop.port}")
        // submitAddress checks the address without waiting: each error can be asserted straight
        // after the call, and the stored URL stays null through all three cases.
        vm.submitAddress()
        assertTrue(state.value.error!!.startsWith("127.0.0.1 is this phone"))
        state.value = state.value.copy(url = "10.0.2.2:4096")
        vm.submitAddress()
        assertTrue(state.value.error!!.contains("virtual network"))
        state.value = state.value.copy(url = "")
        vm.submitAddress()
        assertEquals("URL required", state.value.error)
        assertNull(runBlocking { store.sidecarUrl.first() })

        // Connect with the typed address and a wrong password.
        state.value = state.value.copy(url = "http://127.0.0.1:${desktop.port}", error = null)
        // The text passed to setUrlInput decides the outcome: "wrong" ends in Wrong password,
        // while the desktop's password leads to a link.
        vm.setUrlInput("wrong")
        // The current uiState value is wrapped in a new SnapshotState on each press, so
        // StateAction always sees the latest state.
        StateAction(vm, 8, stateHolder(state.value)).b()
        waitFor("the refusal") { state.value.error != null }
        assertEquals("Wrong password", state.value.error)

        vm.setUrlInput("desktop123")
        StateAction(vm, 8, stateHolder(state.value)).b()
        waitFor("the link") { state.value.wsConnected }
        // Connected: the same button disconnects.
        StateAction(vm, 8, stateHolder(state.value)).b()
        // Asserted with no wait, so the disconnect must show in uiState at once.
        assertTrue(!state.value.wsConnected)
    }

    @Test
    fun aLostLinkRetriesWithGrowingBackOff() {
        vm = RemoteViewModel(context)
        // Each failed attempt sets a countdown in retryIn: 2 s after the first failure, 4 s after
        // the second.
        vm.connectTo("http://127.0.0.1:1") // nothing listens there
        waitFor("the countdown") { vm.uiState.value.retryIn > 0 }
        assertEquals(2, vm.uiState.value.retryIn)
        // Advancing main-looper time by 2,100 ms lets the 2 s countdown run out, so the second
        // attempt can fail.
        pass(2100)
        waitFor("the second countdown") { vm.uiState.value.retryIn > 2 }
        assertEquals(4, vm.uiState.value.retryIn)
        // Jumping attemptCount to 9 goes far past the steps seen above; disconnect stops the
        // current loop, and isDisconnected is reset so that scheduleProbe still runs. retryIn must
        // then read 32.
        vm.attemptCount = 9
        vm.disconnect()
        vm.isDisconnected = false
        vm.scheduleProbe("http://127.0.0.1:1")
        pass()
        assertEquals("back-off is capped at 32 s", 32, vm.uiState.value.retryIn)
    }

    @Test
    fun tasksOfTheLinkedDesktopAreListed() {
        desktop = testing.linkDesktop(context)
        val id = testing.createSession(desktop)
        // Sending a prompt to the session gives the desktop something to report as a task.
        desktop.handle("POST", "/session/$id/prompt_async", """{"parts":[{"type":"text","text":"build it"}]}""")
        vm = RemoteViewModel(context)
        waitFor("the restored link") { vm.uiState.value.wsConnected }
        waitFor("the tasks", 20) { vm.uiState.value.tasks.running.size + vm.uiState.value.tasks.completed.size > 0 }
        val task = (vm.uiState.value.tasks.running + vm.uiState.value.tasks.completed).single() as app.relay.SidecarTask
        // Exactly one task is expected, the one from that prompt, with an id starting with task_
        // and a positive start time.
        assertTrue(task.toString(), task.id.startsWith("task_") && task.started > 0)
    }

    @Test
    fun screenShareAnswersTheOfferAndTouchesReachTheDesktop() {
        startDesktop()
        runBlocking { store.setSidecarCredentials("http://127.0.0.1:${desktop.port}", "desktop123") }
        vm = RemoteViewModel(context)
        // Waits until both the saved URL and the password have been restored into uiState before
        // frames are synced.
        waitFor("the restored link") { vm.uiState.value.savedUrl != null && vm.uiState.value.password.isNotEmpty() }
        val out = ByteArrayOutputStream()
        val console = System.out
        // The desktop server's log lines go to System.out; capturing them lets the test check what
        // reached the desktop, and the finally block restores the console even if a wait times
        // out.
        System.setOut(PrintStream(out, true))
        try {
            vm.syncRelayFrames() // asks for the screen: hello, peer socket, screen.request
            waitFor("the peer connection") { vm.uiState.value.rtc }
            // The Remote screen; its desktop frame takes the touches through the pointer input.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { RemoteScreens.showRemoteScreen(vm, currentComposer as runtime.Composer, 1) }
            // The first composed node that has pointerInput is taken to be the desktop frame.
            waitFor("the desktop screen") { activity.composition!!.tree.walk().any { it.pointerInput != null } }
            val frame = activity.composition!!.tree.walk().first { it.pointerInput != null }.pointerInput!!
            // The drag starts and ends at the same point, so the desktop logs a down and an up,
            // both at 0.25, 0.75.
            frame.drag(0.25f, 0.75f, 0.25f, 0.75f, 1) // a touch
            // From 0.5, 0.25 to 0.75, 0.5, the desktop logs a down, a move at the midpoint 0.625,
            // 0.375, and an up.
            frame.drag(0.5f, 0.25f, 0.75f, 0.5f) // a drag
            // The final up is the last event sent, so seeing it means every earlier event has been
            // logged.
            waitFor("the pointer at the desktop") { out.toString().contains("x=0.75 y=0.5 up") }
        } finally {
            System.setOut(console)
        }
        val log = out.toString()
        assertTrue(log, log.contains("screen.request from mobile-"))
        assertTrue(log, log.contains("screen.answer from mobile-"))
        // The newline after the move makes that entry match only a plain move line, not one
        // followed by down or up; mobile-\d+ accepts any numeric sender id.
        for (at in listOf("x=0.25 y=0.75 down", "x=0.25 y=0.75 up", "x=0.5 y=0.25 down", "x=0.625 y=0.375\n", "x=0.75 y=0.5 up")) {
            assertTrue(log, Regex("control.pointer from mobile-\\d+ $at").containsMatchIn(log))
        }
    }

    /**
     * Wraps a value in a Compose SnapshotState for StateAction.
     */
    private fun stateHolder(value: Any?) = androidx.compose.runtime.SnapshotState(value)
}

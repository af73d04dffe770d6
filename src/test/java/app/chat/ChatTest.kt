/*
 * Runs ChatViewModel against a DesktopServer linked on the LAN. The view model comes either
 * straight from the chat factory (start) or from the composed ChatScreen in a bare activity
 * (show). Tests send prompts and wait on the live ChatUi state. They also feed raw event JSON to
 * handleEvent, create, rename and delete sessions, and tap composed nodes found by their text.
 * tearDown clears the owned ViewModelStore and closes the desktop.
 */
package app.chat

import testing.pass
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Node
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.relay.SidecarMessage
import app.session2.ViewModelFactory
import app.session2.Attachment
import app.session2.ChatUi
import app.session2.ChatViewModel
import app.session2.SessionCreator
import app.session2.renameSession
import app.sidecar.SessionRepository
import app.ui2.AssistantComponents
import app.ui2.DeleteSessionJob
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DesktopServer

/** The chat jobs through ChatViewModel and its jobs, against the stand-in desktop linked on the LAN. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val store get() = SessionRepository.getInstance(context)
    private var desktop: DesktopServer? = null
    private val owner = ViewModelStore()
    private lateinit var vm: ChatViewModel
    /**
     * This is a getter, so every use reads the view model's current state rather than a copy taken
     * earlier.
     */
    private val ui: ChatUi get() = vm.uiState.value

    /**
     * On a timeout the failure message prints the current ChatUi.
     */
    private fun waitFor(what: String, seconds: Int = 15, cond: () -> Boolean) =
        testing.waitFor(what, seconds, { "$ui" }, cond)

    /** Links the stand-in desktop on the LAN with [sessions] sessions. */
    private fun link(sessions: Int): List<String> {
        desktop = testing.linkDesktop(context)
        // The pending session id is cleared before the sessions are created.
        runBlocking { store.setPendingSessionId(null) }
        return List(sessions) { testing.createSession(desktop!!) }
    }

    /** Links the stand-in desktop on the LAN with [sessions] sessions and starts the view model. */
    private fun start(sessions: Int): List<String> {
        val ids = link(sessions)
        // Through the chat screen's own factory (ViewModelFactory kind 2).
        vm = ViewModelProvider.create(owner, ViewModelFactory(context, 2)).get(ChatViewModel::class)
        return ids
    }

    /** The chat route's screen in an activity, as the navigation composes it; [vm] is the one it resolves. */
    private lateinit var activity: ComponentActivity
    private fun show() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AssistantComponents.ChatScreen(null, null, currentComposer as D0.p_2, 0) }
        pass()
        vm = ViewModelProvider.create(activity).get(ChatViewModel::class)
    }
    private fun screen() = activity.composition!!.dump()
    /** The nodes from the root down to the first one showing [text]. */
    private fun path(text: String): List<Node> =
        activity.composition!!.tree.paths().firstOrNull { it.last().text == text } ?: error("no \"$text\" on\n${screen()}")
    /**
     * path runs from the root down, so the last clickable on it is the clickable node nearest the
     * text. Each tap then calls pass().
     */
    private fun tap(text: String) = path(text).last { it.onClick != null }.onClick!!().also { pass() }

    private fun text(m: SidecarMessage) = m.parts.filter { it.type == "text" }.joinToString("") { it.text ?: "" }

    @After
    fun tearDown() {
        // Clearing the store clears the view models start() made in it. A view model resolved by a
        // shown activity lives in that activity's store instead.
        owner.clear()
        desktop?.close()
    }

    @Test
    fun sessionsListNewestFirstAndOpen() {
        val (first, second) = start(2)
        waitFor("sessions") { ui.sessions.size == 2 && ui.active != null }
        // The session created later is listed first and is the one opened.
        assertEquals(listOf(second, first), ui.sessions.map { it.sessionId })
        assertEquals(second, ui.active!!.sessionId)
        assertTrue(ui.connected && ui.linked)
        vm.selectSession(first)
        assertEquals(first, ui.active!!.sessionId)
        // A notification's request to open a session reaches the chat through SessionOpenBus.
        vm.selectSession(second)
        runBlocking { ai.fenvivan.app.SessionOpenBus.requestOpen(first) }
        waitFor("opened from the bus") { ui.active?.sessionId == first }
    }

    @Test
    fun sendGetsTheReplyOverTheEventSocket() {
        start(1)
        waitFor("event socket") { ui.wsConnected && ui.active != null }
        // Whitespace-only text with no attachments is refused, and a second send is refused while
        // the first is still going.
        assertFalse(vm.sendMessage("   ", emptyList()))
        assertTrue(vm.sendMessage("hello there desktop", emptyList()))
        assertFalse("one send at a time", vm.sendMessage("again", emptyList()))
        // The desktop's reply states the prompt's word count in bold: three words give "**3**
        // words".
        waitFor("reply") { !ui.streaming && ui.messages.any { it.info.role == "assistant" && text(it).contains("**3** words") } }
        assertTrue(ui.messages.any { it.info.role == "user" && text(it) == "hello there desktop" })
        assertNull(ui.error)
    }

    @Test
    fun theFirstReplyKeepsEachStreamedPart() {
        start(1)
        waitFor("event socket") { ui.wsConnected && ui.active != null }
        // The first prompt renames the session, and the rename reloads the messages mid-reply.
        assertTrue(vm.sendMessage(List(300) { "w$it" }.joinToString(" "), emptyList()))
        val seen = ArrayList<String>()
        waitFor("the whole reply") {
            Thread.sleep(100) // the reply streams on while a reload waits for the main thread
            ui.messages.filter { it.info.role == "assistant" }.forEach { seen += text(it) }
            !ui.streaming && seen.lastOrNull()?.contains("answered by") == true
        }
        val whole = seen.last()
        // Every snapshot collected along the way must be a prefix of the final text. A reload that
        // dropped or reordered a streamed part fails here.
        assertNull(seen.firstOrNull { !whole.startsWith(it) })
    }

    @Test
    fun sendWithAttachmentMakesASessionAndListsTheFile() {
        start(0)
        waitFor("linked") { ui.linked && !ui.loading }
        // A data URL of "a\nb\n", two lines, which the desktop reports as two additions for
        // notes.txt.
        val data = "data:text/plain;base64," + android.util.Base64.encodeToString("a\nb\n".toByteArray(), android.util.Base64.NO_WRAP)
        // Empty text with one attachment is still accepted, and with no session yet the send
        // creates one.
        assertTrue(vm.sendMessage("", listOf(Attachment("text/plain", "notes.txt", data, null))))
        waitFor("new session and file change") { ui.active != null && ui.files.any { it.file == "notes.txt" && it.additions == 2 } }
        assertEquals(1, ui.sessions.size)
    }

    @Test
    fun aPickedFileGoesOutWithThePrompt() {
        val (sid) = link(1)
        show()
        waitFor("the session") { ui.active?.sessionId == sid }
        tap("attach file")
        // The attach tap starts a GET_CONTENT request for a result, which the shadow records so
        // the test can answer it.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        val picked = File(context.cacheDir, "notes.txt").apply { writeText("a\nb\n") }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        testing.waitFor("the pending file", 15, ::screen) { screen().contains("Text \"notes.txt\"") }
        // The prompt field is found by its label and filled through its value-change callback.
        activity.composition!!.tree.walk().first { it.label == "Ask FenviVan" }.onValueChange!!("read this")
        tap("AutoMirrored.Filled.Send")
        waitFor("the file sent") { ui.files.any { it.file == "notes.txt" && it.additions == 2 } }
        // The desktop's stored messages for that session mention the file name, so the file went
        // out with the prompt.
        assertTrue(desktop!!.handle("GET", "/session/$sid/message", null).second.contains("notes.txt"))
        tap("files")
        // In the files view the name must be followed by "+2", its count of added lines.
        assertTrue(Regex("Text \"notes.txt\"\\s+Text \"\\+2\"").containsMatchIn(screen()))
    }

    @Test
    fun newRenameDelete() {
        val (only) = start(1)
        waitFor("sessions") { ui.sessions.size == 1 }
        runBlocking { SessionCreator(vm, "/work").create() }
        assertEquals(2, ui.sessions.size)
        val created = ui.active!!.sessionId
        runBlocking { renameSession(vm, created, "Renamed") }
        assertEquals("Renamed", ui.sessions.first { it.sessionId == created }.title)
        // Invoked directly with the view model's scope as receiver. Afterwards the remaining
        // session is active again, and the desktop answers 404 for the deleted one.
        runBlocking { DeleteSessionJob(vm, created, null).invoke(vm.viewModelScope) }
        assertEquals(listOf(only), ui.sessions.map { it.sessionId })
        assertEquals(only, ui.active!!.sessionId)
        assertEquals(404, desktop!!.handle("GET", "/session/$created/message", null).first)
    }

    @Test
    fun drawerOpensMakesAndDeletesSessions() {
        val (older, newer) = link(2)
        desktop!!.handle("PATCH", "/session/$older", """{"title":"Older"}""")
        // The 3 ms gap makes the second rename later, so "Newer" is the most recently updated
        // session and opens first.
        Thread.sleep(3)
        desktop!!.handle("PATCH", "/session/$newer", """{"title":"Newer"}""")
        show()
        waitFor("the newest open") { ui.active?.sessionId == newer }
        tap("sessions")
        assertTrue(screen().contains("Text \"Newer\"") && screen().contains("Text \"Older\""))
        tap("Older")
        waitFor("the tapped session open") { ui.active?.sessionId == older }
        tap("sessions")
        tap("+ New")
        waitFor("a new session open") { ui.sessions.size == 3 && ui.active?.sessionId !in listOf(older, newer) }
        tap("sessions")
        // Dismissing the row that shows "Older", as a swipe would, deletes that session on the
        // desktop too.
        path("Older").last { it.onDismiss != null }.onDismiss!!()
        waitFor("the swiped session gone") { ui.sessions.none { it.sessionId == older } }
        assertEquals(404, desktop!!.handle("GET", "/session/$older", null).first)
    }

    @Test
    fun eventsDeltaRemovedAndErrorOrder() {
        val (sid) = start(1)
        waitFor("active") { ui.active != null }
        // Builds one event JSON for the active session and hands it straight to handleEvent, with
        // no socket involved.
        fun ev(type: String, props: String) = ChatViewModel.handleEvent(vm, """{"type":"$type","properties":{"sessionID":"$sid",$props}}""")
        ev("message.part.delta", """"messageID":"m1","partID":"p1","delta":"Hel"""")
        // Deltas for the same part are appended in arrival order: "Hel" plus "lo" gives "Hello",
        // and a delta also marks the view model as streaming.
        ev("message.part.delta", """"messageID":"m1","partID":"p1","delta":"lo"""")
        val m1 = ui.messages.first { it.info.id == "m1" }
        assertEquals("Hello", text(m1))
        assertTrue(ui.streaming)
        ev("message.part.removed", """"partID":"p1"""")
        assertTrue(ui.messages.first { it.info.id == "m1" }.parts.isEmpty())
        // The error text is chosen in this order, with one field dropped each round: data.message,
        // then message, then name, then a plain string. When no error field exists at all, a fixed
        // fallback is used.
        ev("session.error", """"error":{"name":"N","message":"M","data":{"message":"D"}}""")
        assertEquals("D", ui.error)
        ev("session.error", """"error":{"name":"N","message":"M"}""")
        assertEquals("M", ui.error)
        ev("session.error", """"error":{"name":"N"}""")
        assertEquals("N", ui.error)
        ev("session.error", """"error":"plain"""")
        assertEquals("plain", ui.error)
        ev("session.error", """"other":1""")
        assertEquals("The Desktop could not complete this request.", ui.error)
        // A session error also ends streaming.
        assertFalse(ui.streaming)
    }
}

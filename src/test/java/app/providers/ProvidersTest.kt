/*
 * Checks provider and model management through ProviderViewModel and its dialogs against a desktop
 * server linked on the local network. Each test composes a dialog into a Composition whose context
 * is a Robolectric activity, finds nodes in its tree by shown text or label, and acts on them
 * through their onClick, onCheckedChange or onValueChange handlers, calling pass() after each
 * action so the effects settle. The desktop's /provider reply confirms connections, and
 * SessionRepository confirms hidden models and model picks. @Before clears credentials, hidden
 * models and picks; @After disposes the screen, clears the view models and closes the desktop.
 */
package app.providers

import testing.pass
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Node
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.providers.ui.ProviderDialogs
import app.relay.SidecarModelPick
import app.relay.SidecarModelRef
import app.relay.SidecarOAuthStart
import app.session2.ViewModelFactory
import app.session2.ModelsUi
import app.session2.ProviderViewModel
import app.sidecar.SessionRepository
import app.ui2.ConnectionSheetContent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DesktopServer

/** Providers and models (issue 8) through the provider view model and its sheets, against the stand-in desktop. */
@RunWith(RobolectricTestRunner::class)
class ProvidersTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val store get() = SessionRepository.getInstance(context)
    private var desktop: DesktopServer? = null
    private val owner = ViewModelStore()
    private var screen: Composition? = null
    private lateinit var vm: ProviderViewModel
    /**
     * Counts calls to onDismiss, read after flows that should close a dialog.
     */
    private var dismissed = 0

    private val ui: ModelsUi get() = vm.state.value

    private fun waitFor(what: String, seconds: Int = 15, cond: () -> Boolean) =
        testing.waitFor(what, seconds, { "$ui\n${screen?.dump()}" }, cond)

    /** The stand-in desktop linked on the local network, and the view model the chat screen gets. */
    private fun linked() {
        desktop = testing.linkDesktop(context)
        vm = ViewModelProvider.create(owner, ViewModelFactory(context, 5)).get(ProviderViewModel::class)
        // Returns only once the view model reports the link and at least one provider has loaded.
        waitFor("the providers") { ui.linked && !ui.loading && ui.providers.isNotEmpty() }
    }

    /** The screen's context: an activity, as the app's screens have. */
    private val activity by lazy { org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    private fun show(content: (D0.p_2) -> Unit) {
        screen = Composition { CompositionLocalProvider(LocalContext provides activity) { content(androidx.compose.runtime.currentComposer as D0.p_2) } }
            .also { it.compose() }
        pass()
    }

    /**
     * onDismiss counts each call to b() in dismissed; noAction does nothing; both return Unit.
     */
    private val onDismiss = object : C4.a_2 { override fun b(): Any { dismissed++; return Unit } }
    private val noAction = object : C4.a_2 { override fun b(): Any = Unit }

    private fun nodes(): List<Node> = screen!!.tree.walk().toList()

    /**
     * Matches shown text or label exactly and takes the first match in tree order.
     */
    private fun node(text: String, accept: (Node) -> Boolean = { true }): Node? =
        nodes().firstOrNull { accept(it) && (it.text == text || it.label == text) }

    /** The button that shows [text]. */
    private fun button(text: String): Node? =
        nodes().firstOrNull { b -> b.onClick != null && b.walk().any { it.text == text || it.label == text } && b.walk().none { it.text == "Connetti provider" } }

    /** Taps what shows [text], or the nearest thing around it that responds. */
    private fun tap(text: String) {
        // paths gives each node's chain from the root; the first chain ending at a node that shows
        // the text is taken.
        val p = screen!!.tree.paths().firstOrNull { it.last().text == text || it.last().label == text } ?: error("nothing shows \"$text\":\n${screen!!.dump()}")
        // Walks back from that node to the nearest one that responds to a click or a check.
        val target = p.lastOrNull { it.onClick != null || it.onCheckedChange != null } ?: error("\"$text\" does not respond")
        check(target.enabled) { "\"$text\" is disabled" }
        // A checkable node is flipped: a null or false checked value becomes true, true becomes
        // false.
        if (target.onClick != null) target.onClick!!() else target.onCheckedChange!!(target.checked != true)
        pass()
    }

    /** Flips the switch of the model row that shows [text]. */
    private fun toggle(text: String) {
        // Finds the ListItem row holding the text, then the Switch inside it, so the row's own
        // click is not used.
        val row = nodes().first { r -> r.kind == "ListItem" && r.walk().any { it.text == text } }
        val switch = row.walk().first { it.kind == "Switch" }
        switch.onCheckedChange!!(switch.checked != true)
        pass()
    }

    /**
     * Finds the field by its label among nodes that take a value and sets the whole text at once.
     */
    private fun type(label: String, value: String) {
        (node(label) { it.onValueChange != null } ?: error("no field $label:\n${screen!!.dump()}")).onValueChange!!(value)
        pass()
    }

    /**
     * Keeps the part of the desktop's /provider reply after the "connected" key, so a quoted
     * provider id found in it appears in or after the connected list.
     */
    private fun connectedOnDesktop(): String = desktop!!.handle("GET", "/provider", null).second.substringAfter("\"connected\"")

    @Before
    fun clearStore() {
        runBlocking {
            store.setSidecarCredentials(null, null)
            store.setHiddenModels(emptySet())
            // With no hidden models and all picks pruned, each test starts with every model shown
            // and nothing picked.
            store.pruneModelPicks(emptySet())
        }
    }

    @After
    fun stop() {
        screen?.dispose()
        owner.clear()
        desktop?.close()
    }

    @Test
    fun connectWithAnApiKey() {
        linked()
        // Only the first provider starts connected.
        assertEquals(setOf("opencode"), ui.connected)
        show { ProviderDialogs.ConnectProviderDialog(vm, onDismiss, it, 0) }
        // The search keeps only providers whose name matches "acm".
        type("Cerca provider", "acm")
        assertNull(node("OpenCode"))
        tap("Acme AI")
        // A blank key keeps Connetti off.
        assertFalse(button("Connetti")!!.enabled)
        // A key of only spaces keeps the button off, while a key with spaces around it is
        // accepted.
        type("API key", "   ")
        assertFalse(button("Connetti")!!.enabled)
        type("API key", " sk-acme-1 ")
        tap("Connetti")
        // After connecting, the dialog is back at its provider list, shown by the search field
        // returning.
        waitFor("the connection") { "acme" in ui.connected && node("Cerca provider") != null }
        assertTrue("\"acme\"" in connectedOnDesktop())
        // Back at the list, the provider now shows connected.
        tap("Acme AI")
        assertNotNull(node("Connesso"))
    }

    @Test
    fun connectWithOAuthCodeAndTheRefusalOfAWrongCode() {
        linked()
        show { ProviderDialogs.ConnectProviderDialog(vm, onDismiss, it, 0) }
        tap("Example Cloud")
        tap("Sign in with Example Cloud")
        waitFor("the sign-in page") { node("Apri browser") != null }
        assertNotNull(node("Open the link, approve, and paste the code it shows."))
        tap("Apri browser")
        // Apri browser starts an ACTION_VIEW intent, which the activity's shadow records.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Fetches the sign-in page at the intent's URL and reads the code from the element with id
        // "code".
        val page = java.net.URL(opened.data.toString()).readText()
        val code = Regex("id=\"code\">([^<]+)<").find(page)!!.groupValues[1]

        type("Codice OAuth", "WRONG")
        tap("Completa")
        // The desktop refuses the wrong code, its error text is shown, and the provider stays
        // unconnected.
        waitFor("the refusal") { nodes().any { it.text?.contains("invalid code") == true } }
        assertFalse("example-cloud" in ui.connected)

        type("Codice OAuth", code)
        tap("Completa")
        waitFor("the connection") { "example-cloud" in ui.connected }
        pass()
        // The correct code connects the provider and closes the dialog exactly once.
        assertEquals(1, dismissed)
        assertTrue("\"example-cloud\"" in connectedOnDesktop())
    }

    @Test
    fun oauthWithoutACodeCompletesWithTheOtherButton() {
        linked()
        // A start whose method is "auto", so there is no code to enter.
        val start = SidecarOAuthStart(7, "http://127.0.0.1:1/x", "auto", "Finish in the browser.")
        fun state(value: Any?) = androidx.compose.runtime.SnapshotState<Any?>(value)
        // The sheet is built directly with its state holders, the start already set, so it opens
        // on the sign-in step without asking the desktop to begin one.
        val sheet = ConnectionSheetContent(activity, vm, onDismiss, state(vm.state.value), state(start), state(""), state(false),
            state(ui.providers.first { (it as app.relay.SidecarProvider).id == "example-cloud" }),
            androidx.compose.runtime.SnapshotIntState(0), state(null), state(""), state(""))
        show { c -> sheet.h(null, c, 0) }
        // With method "auto" no code field is shown.
        assertNull(node("Codice OAuth"))
        tap("Ho completato l'accesso")
        // No sign-in was started on the desktop, which says so.
        waitFor("the answer") { nodes().any { it.text?.contains("no OAuth sign-in started for example-cloud") == true } }
    }

    @Test
    fun disconnectAProvider() {
        linked()
        // Connects the provider on the desktop directly; reload makes the view model read it.
        desktop!!.handle("PUT", "/auth/acme", """{"type":"api","key":"k1"}""")
        vm.reload()
        waitFor("acme connected") { "acme" in ui.connected && !ui.loading }
        show { ProviderDialogs.ConnectProviderDialog(vm, onDismiss, it, 0) }
        tap("Acme AI")
        tap("Disconnetti")
        // Disconnecting also returns the dialog to its list.
        waitFor("the disconnection") { "acme" !in ui.connected && node("Cerca provider") != null }
        assertFalse("\"acme\"" in connectedOnDesktop())
    }

    @Test
    fun hideAndShowModelsAndTheFreeRule() {
        linked()
        show { ProviderDialogs.ProviderListDialog(vm, onDismiss, noAction, it, 0) }
        // Every model of every provider, each with its switch; only OpenCode's zero-cost model is free.
        assertEquals(6, nodes().count { it.kind == "Switch" && it.checked == true })

        // The switch of Pro Large hides it: stored, and gone from the picker.
        toggle("Pro Large")
        // Hidden models are stored as "providerId:modelId".
        waitFor("the hidden set") { ui.hidden == setOf("opencode:pro-large") }
        assertEquals(setOf("opencode:pro-large"), runBlocking { store.hiddenModels.first() })
        screen!!.dispose()
        // The picker lists only visible models of connected providers.
        show { ProviderDialogs.ManageProvidersDialog(vm, onDismiss, noAction, noAction, it, 0) }
        assertNotNull(node("Free Small"))
        assertNull(node("Pro Large"))
        // Only OpenCode's zero-cost model is free.
        assertEquals(1, nodes().count { it.text == "Gratis" })
        val free = nodes().indexOfFirst { it.text == "Free Small" }
        // The first "Gratis" or ListItem after "Free Small" must be "Gratis", so the label sits in
        // that model's row and not a later one.
        assertEquals("Gratis", nodes().drop(free).firstOrNull { it.text == "Gratis" || it.kind == "ListItem" }?.text)
        // Models of providers that are not connected are not offered.
        assertNull(node("Acme Fast"))

        // Shown again.
        screen!!.dispose()
        show { ProviderDialogs.ProviderListDialog(vm, onDismiss, noAction, it, 0) }
        // Flipping the same switch again removes the model from the hidden set.
        toggle("Pro Large")
        waitFor("the hidden set") { ui.hidden.isEmpty() }
        assertEquals(emptySet<String>(), runBlocking { store.hiddenModels.first() })
    }

    @Test
    fun pickTheModelOfTheSessionAndKeepAPendingPickForTheNextSession() {
        linked()
        // No session open: the pick is kept as pending.
        show { ProviderDialogs.ManageProvidersDialog(vm, onDismiss, noAction, noAction, it, 0) }
        // With no session set, the pick is stored under the "__pending__" key and choosing closes
        // the dialog.
        tap("Pro Large")
        waitFor("the pick") { ui.selected?.model == "pro-large" }
        assertEquals(1, dismissed)
        assertEquals(SidecarModelPick("opencode", "pro-large", "Pro Large"), runBlocking { store.modelBySession.first()["__pending__"] })
        // matchProvider(null) answers with the pending pick as a model ref.
        assertEquals(SidecarModelRef("opencode", "pro-large"), vm.matchProvider(null))

        // The first prompt's new session takes the pending pick over (as the chat's send does), and
        // the models follow the chat to it.
        runBlocking { store.setModelForSession("ses_new", store.modelBySession.first()["__pending__"]!!) }
        // setSessionId makes the view model load that session's pick.
        vm.setSessionId("ses_new")
        waitFor("the session's pick") { ui.sessionId == "ses_new" && ui.selected?.model == "pro-large" && !ui.loading }
        assertEquals(SidecarModelRef("opencode", "pro-large"), vm.matchProvider("ses_new"))
        // A session with no stored pick matches nothing; the pending pick does not apply to it.
        assertNull(vm.matchProvider("ses_other"))

        // A pick in this session is saved for it.
        screen!!.dispose()
        show { ProviderDialogs.ManageProvidersDialog(vm, onDismiss, noAction, noAction, it, 0) }
        tap("Free Small")
        waitFor("the new pick") { ui.selected?.model == "free-small" }
        assertEquals("free-small", runBlocking { store.modelBySession.first()["ses_new"]!!.model })
        // A pick made inside a session is saved under its id and leaves the pending pick as it
        // was.
        assertEquals("pro-large", runBlocking { store.modelBySession.first()["__pending__"]!!.model })

        // Another session without a pick shows none.
        vm.setSessionId("ses_other")
        waitFor("no pick") { ui.sessionId == "ses_other" && ui.selected == null }
    }

    @Test
    fun withNoDesktopLinkedTheModelsAreEmpty() {
        // Built directly, not through the factory, with no desktop linked.
        vm = ProviderViewModel(context)
        // Lets the view model's first load run before its state is read.
        pass()
        waitFor("the link state") { !ui.loading }
        assertFalse(ui.linked)
        assertTrue(ui.providers.isEmpty())
    }
}

/*
 * Composes single screens inside a Robolectric activity and checks them through the composition's
 * text dump and its node tree. show sets the content and then settles. settle idles the main
 * looper five times with a short real sleep between passes, so background work can post its
 * results back. type and tap look along every root-to-node path for a label or a text and call
 * that node's callback. Tests then read the dump directly, or poll it with waitFor when the result
 * comes later.
 */
package app.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Node
import androidx.compose.runtime.currentComposer
import app.providers.ui.RemoteScreens
import app.providers.ui.HomeScreen
import app.ui2.AssistantComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The routes' screens as the navigation composes them, driven through their nodes. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var activity: ComponentActivity
    private fun show(content: () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        settle()
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    private fun screen() = activity.composition!!.dump()
    private fun nodes(): List<List<Node>> = activity.composition!!.tree.paths().toList()
    /**
     * Uses the first path whose last node carries the label and calls that node's onValueChange.
     */
    private fun type(label: String, text: String) = nodes().first { it.last().label == label }.last().onValueChange!!(text)
    /**
     * Finds the path ending at the node showing the text, then calls the deepest node on that path
     * that has an onClick, since the text node itself may not be clickable.
     */
    private fun tap(text: String) = nodes().first { it.last().text == text }.last { it.onClick != null }.onClick!!()

    /**
     * Polls the dump for up to 15 s; the expected text is quoted in the failure message.
     */
    private fun waitFor(text: String) = testing.idleUntil("\"$text\" on the screen", 15) { screen().contains(text) }

    @Test
    fun chatWithoutADesktopSaysSo() {
        show { AssistantComponents.ChatScreen(null, null, currentComposer as D0.p_2, 0) }
        assertTrue(screen().contains("Desktop not linked"))
        // The dump's indentation places the Send icon inside an IconButton marked disabled, so
        // sending is off when no desktop is linked.
        assertTrue(screen().contains("IconButton [disabled]\n        Icon \"AutoMirrored.Filled.Send\""))
    }

    @Test
    fun homeWithoutADesktopAsksToLinkIt() {
        show { HomeScreen.render(C4.a_2 { p4.y_2.a }, C4.a_2 { p4.y_2.a }, null, currentComposer as D0.p_2, 0) }
        assertTrue(screen().contains("Text \"Link your desktop\""))
    }

    @Test
    fun homeHeaderStatusOrder() {
        // The screen and the status helper share this one mutable state, so each call to status
        // recomposes the header with new values.
        val ui = androidx.compose.runtime.mutableStateOf(app.session2.HomeUi(false, false, null, false, false, false, emptyList<Any>(), null, false))
        show { app.ui.ScreenContent(ui as D0.b0_2, 6).i(currentComposer, 0) }
        fun status(url: String?, remote: Boolean, direct: Boolean, linked: Boolean): String {
            // Only the URL and the three flags after it change between cases; every other field
            // keeps its initial value.
            ui.value = app.session2.HomeUi(false, false, url, remote, direct, linked, emptyList<Any>(), null, false)
            settle()
            // single fails unless exactly one of the five status labels is on the screen.
            return listOf("CONNESSIONE DIRETTA ATTIVA", "CONNESSIONE ACCOUNT ATTIVA", "DESKTOP LAN CONFIGURATO",
                "COLLEGAMENTO ATTIVO", "DESKTOP NON COLLEGATO").single { screen().contains(it) }
        }
        // Read together, the cases give the precedence: direct over account, account over a LAN
        // URL, a LAN URL over linked alone, and not linked last.
        assertEquals("CONNESSIONE DIRETTA ATTIVA", status("http://d:4096", true, true, true))
        assertEquals("CONNESSIONE ACCOUNT ATTIVA", status("http://d:4096", true, false, true))
        assertEquals("DESKTOP LAN CONFIGURATO", status("http://d:4096", false, false, true))
        assertEquals("COLLEGAMENTO ATTIVO", status(null, false, false, true))
        assertEquals("DESKTOP NON COLLEGATO", status(null, false, false, false))
    }

    @Test
    fun remoteRefusesThePhonesOwnAddress() {
        show { RemoteScreens.showRemoteScreen(null, currentComposer as runtime.Composer, 0) }
        type("Desktop URL (http://192.168.x.x:4096)", "http://127.0.0.1:4096")
        type("Password (from desktop)", "desktop123")
        tap("Save & test")
        // No desktop runs in this test, so the refusal has to come from the address check alone.
        waitFor("127.0.0.1 is this phone, not your computer.")
    }
}

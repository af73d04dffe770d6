/*
 * Starts MainActivity under Robolectric and inspects its composition tree. One test walks to the
 * bottom bar, taps the second tab and checks which tab is selected. The other launches the
 * activity from a pairing deep link and waits for the repository to hold the offer.
 */
package ai.fenvivan.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.sidecar.SessionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs everything posted to the main looper, so changes made by clicks and coroutines reach
     * the tree before it is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startsWithBothTabsAndSwitchesToSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertFalse("splash released", activity.boot)
        val bar = activity.composition!!.tree.walk().first { it.kind == "BottomBar" }
        val tabs = bar.walk().filter { it.kind == "Tab" }.toList()
        assertEquals(listOf("Terminals", "Settings"), tabs.map { it.children.first().text })
        // The second tab is Settings. Its onClick is called directly and the looper drained before
        // the tree is walked again.
        tabs[1].onClick!!()
        idle()
        val selected = activity.composition!!.tree.walk().first { it.kind == "BottomBar" }.walk().filter { it.kind == "Tab" && it.selected == true }.toList()
        assertEquals(listOf("Settings"), selected.map { it.children.first().text })
        assertTrue(activity.composition!!.dump().contains("FenviVan 1.0.35"))
    }

    @Test
    fun deepLinkKeepsThePairingOffer() {
        val link = Uri.parse("fenvivan://remote/pair?url=http://10.0.0.2:4096&password=pw")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        idle()
        val store = SessionRepository.getInstance(activity)
        var pending: String? = null
        // The offer arrives asynchronously, so the check repeats through testing.idleUntil, with
        // 10 as its limit, until the flow's first value is non-null. The last value read is kept
        // for the assertion.
        testing.idleUntil("the pairing offer", 10) { runBlocking { store.pendingPairing.first() }.also { pending = it } != null }
        assertEquals("10.0.0.2:4096\npw", pending)
    }
}

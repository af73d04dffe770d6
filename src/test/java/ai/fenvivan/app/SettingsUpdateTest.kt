/*
 * Serves an update feed and points the app at it through a system property set before the activity
 * is built. Each test then opens the Settings tab and drives the update flow by tapping composed
 * nodes found by their text. start() picks the feed's version code: 37 is offered as 1.0.37, and
 * 36 is reported as up to date. After each test the feed is closed and the property cleared.
 */
package ai.fenvivan.app

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.Node
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.UpdateFeedServer
import server.startFeed
import java.time.Duration

/** The Settings tab's update check, dialog, download and install, as ./run drives them. */
@RunWith(RobolectricTestRunner::class)
class SettingsUpdateTest {
    private var feed: UpdateFeedServer? = null
    private lateinit var activity: MainActivity

    private fun start(versionCode: Int) {
        // The URL is built from the port the started feed reports, so it matches whatever port the
        // feed bound.
        feed = startFeed(0, versionCode)
        // Set before the activity is built, so the check the activity runs at startup already
        // reads this feed.
        System.setProperty("fenvivan.update.url", "http://127.0.0.1:${feed!!.port}/updates/latest-android.json")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // SyncPrefs lives as long as the process: forget what an earlier test's "Later" put off.
        activity.prefs.preferences.edit().clear().commit()
        settle()
        tap("Settings")
    }

    @After
    fun stop() {
        feed?.close()
        System.clearProperty("fenvivan.update.url")
    }

    /** Runs the main looper (and lets network threads work) until [done] or a few seconds pass. */
    private fun settle(done: () -> Boolean = { false }) {
        val looper = shadowOf(Looper.getMainLooper())
        // Makes at most 30 rounds of draining the looper and sleeping 30 ms, about 0.9 s in all,
        // and returns early once done holds. After the last round it drains once more but does not
        // fail, so the assertions that follow decide the outcome.
        for (i in 0 until 30) {
            looper.idle()
            if (done()) return
            Thread.sleep(30)
        }
        looper.idle()
    }

    private fun nodes(): List<Node> = activity.composition!!.tree.walk().toList()
    private fun screen(): String = activity.composition!!.dump()
    /**
     * Picks the last clickable node in walk order whose subtree shows exactly this text. When a
     * clickable parent and a nested clickable both qualify, the later one wins.
     */
    private fun node(text: String): Node? = nodes().lastOrNull { it.onClick != null && it.walk().any { n -> n.text == text } }

    private fun tap(text: String) {
        val n = node(text)
        // Failure messages carry the screen dump, and a matching node that is disabled fails
        // instead of being clicked.
        assertNotNull("nothing to tap shows \"$text\"\n${screen()}", n)
        assertTrue("\"$text\" is disabled", n!!.enabled)
        n.onClick!!()
        settle()
    }

    @Test
    fun checkingFromSettingsOffersTheNewerVersion() {
        start(37)
        assertTrue(screen(), screen().contains("Check for updates"))
        tap("Check for updates")
        settle { screen().contains("Update available: 1.0.37") && screen().contains("Check for updates") }
        val dialog = nodes().single { it.kind == "Dialog" }
        assertTrue(dialog.walk().any { it.text == "Later" })
        assertTrue(dialog.walk().any { it.text == "Install" })
        tap("Later")
        assertFalse(nodes().any { it.kind == "Dialog" })
    }

    @Test
    fun aFeedWithNoNewerVersionSaysSo() {
        start(36)
        tap("Check for updates")
        settle { screen().contains("up to date") }
        // With the feed at 36 the message quotes 1.0.36, and no dialog may open.
        assertTrue(screen(), screen().contains("FenviVan is up to date (the feed offers 1.0.36)."))
        assertFalse(nodes().any { it.kind == "Dialog" })
    }

    @Test
    fun theStartCheckOffersTheUpdateWithoutATap() {
        start(37)
        assertFalse(nodes().any { it.kind == "Dialog" })
        // idleFor moves the looper's clock 2.5 s ahead, so work the activity posted with a delay
        // up to that comes due. settle then gives the network fetch time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        settle { nodes().any { it.kind == "Dialog" } }
        assertTrue(screen(), screen().contains("Update available: 1.0.37"))
    }

    @Test
    fun installWithoutPermissionOpensTheSettingsThenInstalls() {
        start(37)
        tap("Check for updates")
        settle { nodes().any { it.kind == "Dialog" } }
        tap("Install")
        // Without install permission, Install starts the unknown-app-sources settings screen and
        // shows a hint instead of installing.
        settle { screen().contains("Allow installs") }
        assertTrue(screen(), screen().contains("Allow installs from this app, then try again."))
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)

        // Granting the permission on the shadow package manager lets the second Install go ahead.
        // The dialog closes and a VIEW intent for the downloaded package is started.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        tap("Install")
        settle { !nodes().any { it.kind == "Dialog" } }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The package is expected under the app's files content authority, typed as an Android
        // package archive.
        assertEquals("content://ai.fenvivan.app.files/updates/fenvivan.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}

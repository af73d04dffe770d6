/*
 * Tests the app's update check and install flow under Robolectric against feed servers on local
 * ports. Each feed helper starts a server on a free port, records it for closing and points the
 * fenvivan.update.url property at it before any Updater is built; stop() closes every server and
 * clears the property. check runs checkForUpdate to completion with the five states of one States
 * holder, and tests reuse a holder across checks to see what a later check does with what an
 * earlier one left. runInstall runs InstallUpdateJob to completion, then asserts that its loading
 * state ended false.
 */
package app.ui

import ai.fenvivan.app.R
import ai.fenvivan.app.Updater
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import app.bootstrap.FeedItem
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.Shadows.shadowOf
import server.UpdateFeedServer
import server.startFeed
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own set-up activity and its
     * own list of feeds.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Private (mode 0) preferences handed to both checkForUpdate and ActionHandler; the put-off
     * test depends on a later check seeing what the handler left there.
     */
    private val prefs = activity.getSharedPreferences("sync", 0)
    private val feeds = ArrayList<AutoCloseable>()

    /**
     * Port 0 lets the system choose a free port, read back from the server; versionCode is the
     * build the feed offers, as 37 gives 1.0.37 below.
     */
    private fun feed(versionCode: Int): UpdateFeedServer = startFeed(0, versionCode).also {
        feeds += it
        // Set after every start, so when a test starts two feeds, the one started last is the one
        // reached.
        System.setProperty("fenvivan.update.url", "http://127.0.0.1:${it.port}/updates/latest-android.json")
    }

    /** A feed that serves [json] as latest-android.json. */
    private fun rawFeed(json: String) {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/updates/latest-android.json") { ex ->
            val body = json.toByteArray()
            // The fixed length sent first is the body's size, so the reply is not chunked; every
            // request gets the same json.
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        http.start()
        // Wrapped so stop() closes it like the other feeds; stop(0) ends it without waiting for
        // open exchanges.
        feeds += AutoCloseable { http.stop(0) }
        System.setProperty("fenvivan.update.url", "http://127.0.0.1:${http.address.port}/updates/latest-android.json")
    }

    @After
    fun stop() {
        feeds.forEach { it.close() }
        System.clearProperty("fenvivan.update.url")
    }

    private class States {
        val running = mutableStateOf<UpdateState>(false)
        val dialog = mutableStateOf<NetworkQualitySnapshot>(false)
        val status = mutableStateOf<InitialSyncState>("")
        val offer = mutableStateOf<PendingAttachmentRetry?>(null)
        val error = mutableStateOf<AppSettingsSnapshot?>(null)
    }

    private fun check(s: States, force: Boolean, silent: Boolean) = runBlocking {
        checkForUpdate(activity, Updater(activity), prefs, s.running, s.dialog, s.status, s.offer, s.error, force, silent)
    }

    @Test
    fun aNewerVersionIsOfferedInTheDialog() {
        val server = feed(37)
        val s = States()
        // Forced and not silent, as a user's own check: a newer build fills offer, opens the
        // dialog, leaves running false and writes the status line.
        check(s, force = true, silent = false)
        // The expected item takes its APK URL, digest and size from the server, so a mismatch in
        // any of them fails here.
        assertEquals(FeedItem("1.0.37", 37, "http://127.0.0.1:${server.port}/updates/fenvivan-37.apk", server.sha256, server.apk.size.toLong(),
            "Version 1.0.37 (build 37) from the stand-in feed."), s.offer.value)
        assertTrue(s.dialog.value)
        assertFalse(s.running.value)
        assertEquals("Update available: 1.0.37", s.status.value)
    }

    @Test
    fun aFeedWithNoNewerVersionSaysSo() {
        feed(36)
        val s = States()
        check(s, force = true, silent = false)
        assertNull(s.offer.value)
        assertFalse(s.dialog.value)
        assertEquals("FenviVan is up to date (the feed offers 1.0.36).", s.status.value)
        val quiet = States()
        // An unforced silent check of the same feed must leave its status line empty.
        check(quiet, force = false, silent = true)
        assertEquals("", quiet.status.value)
    }

    @Test
    fun aVersionPutOffWithLaterIsOfferedAgainOnlyByAForcedCheck() {
        feed(37)
        val s = States()
        // A silent check offers 37 first, so offer holds the item the handler is given.
        check(s, force = false, silent = true)
        // After this call the dialog is shut, and an unforced check of the same build keeps it
        // shut; only the forced check opens it again.
        ActionHandler(prefs, s.offer.value, s.dialog, 1).b()
        assertFalse(s.dialog.value)
        check(s, force = false, silent = true)
        assertFalse(s.dialog.value)
        check(s, force = true, silent = false)
        assertTrue(s.dialog.value)
    }

    @Test
    fun aBackgroundCheckKeepsTheOpenDialogsErrorLine() {
        feed(37)
        val s = States()
        check(s, force = false, silent = true)
        // The same line a failed download writes (see aWrongShaOrSizeFailsTheDownload); the second
        // check must neither close the dialog nor clear this line.
        s.error.value = "sha256"
        check(s, force = false, silent = true)
        assertTrue(s.dialog.value)
        assertEquals("sha256", s.error.value)
    }

    @Test
    fun theFeedRejectsAnEntryWithNoUrlOrSha() {
        // First an entry without url, then one without sha256; peek must give null for each.
        rawFeed("""{"version":"1.0.40","versionCode":40,"sha256":"00","size":1}""")
        assertNull(Updater(activity).peek())
        rawFeed("""{"version":"1.0.40","versionCode":40,"url":"http://127.0.0.1:1/x.apk","size":1}""")
        assertNull(Updater(activity).peek())
        val s = States()
        // The property now points at the second feed, so the forced check reports that it offers
        // no valid version.
        check(s, force = true, silent = false)
        assertEquals("The update feed offers no valid version.", s.status.value)
    }

    private fun runInstall(item: FeedItem, error: androidx.compose.runtime.MutableState<String?>, progress: androidx.compose.runtime.MutableIntState,
                           dialog: androidx.compose.runtime.MutableState<Boolean>) = runBlocking {
        val loading = mutableStateOf(false)
        // loading must be false once the job returns, whether it installed, failed or sent the
        // user to the settings.
        InstallUpdateJob(Updater(activity), activity, error, loading, progress, item, dialog).run()
        assertFalse(loading.value)
    }

    @Test
    fun downloadsVerifiesAndStartsThePackageInstaller() {
        val server = feed(37)
        // Lets the app request package installs, so the job downloads instead of opening the
        // settings.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        val item = Updater(activity).peek()!!
        val error = mutableStateOf<String?>(null)
        val progress = mutableIntStateOf(0)
        val dialog = mutableStateOf(true)
        runInstall(item, error, progress, dialog)
        assertNull(error.value)
        assertEquals(100, progress.intValue)
        assertFalse(dialog.value)
        // The download must sit in updates/fenvivan.apk under the cache dir, byte for byte the APK
        // the server sent.
        val apk = java.io.File(activity.cacheDir, "updates/fenvivan.apk")
        assertTrue(apk.readBytes().contentEquals(server.apk))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The installer gets a content URI of the app's FileProvider authority, not a file path,
        // with read permission granted.
        assertEquals("content://ai.fenvivan.app.files/updates/fenvivan.apk", started.data.toString())
        assertEquals("application/vnd.android.package-archive", started.type)
        assertTrue(started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // FileProvider maps the URI back to the same file only if its configured paths cover the
        // cache's updates folder.
        assertEquals(apk.canonicalFile, FileProvider.getFileForUri(activity, started.data!!))
    }

    @Test
    fun withoutTheInstallPermissionTheSettingsAreOpened() {
        feed(37)
        // Without the permission, the error line shows settings_updates_allow and the
        // unknown-sources settings page opens for the app's package.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
        val item = Updater(activity).peek()!!
        val error = mutableStateOf<String?>(null)
        runInstall(item, error, mutableIntStateOf(0), mutableStateOf(true))
        assertEquals(activity.getString(R.string.settings_updates_allow), error.value)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started.action)
        assertEquals("package:ai.fenvivan.app", started.dataString)
    }

    @Test
    fun aWrongShaOrSizeFailsTheDownload() {
        feed(37)
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        val item = Updater(activity).peek()!!
        val error = mutableStateOf<String?>(null)
        val dialog = mutableStateOf(true)
        // A changed digest fails with error "sha256" and a size one byte larger with "size"; both
        // runs leave the dialog open and start no activity.
        runInstall(item.copy(sha = "0".repeat(64)), error, mutableIntStateOf(0), dialog)
        assertEquals("sha256", error.value)
        runInstall(item.copy(size = item.size + 1), error, mutableIntStateOf(0), dialog)
        assertEquals("size", error.value)
        assertTrue(dialog.value)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * Holds the update check's state types and the suspend function that fills them. checkForUpdate
 * does not start while running is set, and it reads the feed on the IO dispatcher. It then does
 * one of three things: it writes a status line, it does nothing for a put-off version, or it sets
 * offer and opens the dialog. running is cleared on every exit.
 */
@file:JvmName("UpdateCheck")

package app.ui

import ai.fenvivan.app.R
import ai.fenvivan.app.Updater
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.bootstrap.FeedItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The update check is running (the Settings button reads "Updating…"). */
typealias UpdateState = Boolean

/** The update dialog is showing (InstallUpdateJob closes it once the download is verified). */
typealias NetworkQualitySnapshot = Boolean

/** What the last check has to tell on the Settings tab; empty when it has nothing to tell. */
typealias InitialSyncState = String

/** The newer version the feed offers, or null. */
typealias PendingAttachmentRetry = FeedItem

/** The update dialog's error line, or null. */
typealias AppSettingsSnapshot = String

/** Preference key: the versionCode the user put off with the dialog's "Later". */
const val UPDATE_PUT_OFF = "update_put_off_code"

/**
 * Asks the feed for its newest version. A newer one is offered in the update dialog, unless the user
 * put that very version off and the check is not [force]d. A [silent] check tells nothing when there
 * is no update or the check fails; only one check runs at a time.
 */
suspend fun checkForUpdate(
    context: Context,
    updater: Updater,
    preferences: SharedPreferences,
    running: MutableState<UpdateState>,
    dialog: MutableState<NetworkQualitySnapshot>,
    status: MutableState<InitialSyncState>,
    offer: MutableState<PendingAttachmentRetry?>,
    dialogError: MutableState<AppSettingsSnapshot?>,
    force: Boolean,
    silent: Boolean,
) {
    // A call made while another check still runs returns at once and changes nothing, not even the
    // status line.
    if (running.value) return
    running.value = true
    try {
        // peek runs on Dispatchers.IO so its work stays off the caller's thread; a null result
        // means the feed offered no valid version.
        val feed = withContext(Dispatchers.IO) { updater.peek() }
        when {
            feed == null -> if (!silent) status.value = "The update feed offers no valid version."
            !updater.newer(feed) -> if (!silent) status.value = "FenviVan is up to date (the feed offers ${feed.name})."
            // Example: after Later on code 42, a silent check offering 42 does nothing, while one
            // offering 43, or a forced one, opens the dialog.
            !force && preferences.getInt(UPDATE_PUT_OFF, 0) == feed.code -> Unit
            else -> {
                // A new offer opens the dialog afresh; the one already showing keeps its error line.
                if (!dialog.value || offer.value != feed) dialogError.value = null
                offer.value = feed
                status.value = context.getString(R.string.settings_update_available, feed.name)
                dialog.value = true
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled check ends the
        // coroutine instead of showing its message as a status.
        throw e
    } catch (e: Exception) {
        if (!silent) status.value = e.message ?: context.getString(R.string.settings_update_failed)
    } finally {
        running.value = false
    }
}

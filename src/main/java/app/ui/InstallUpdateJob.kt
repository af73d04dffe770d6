/*
 * Runs one update install from a coroutine and reports it through Compose state holders shared
 * with the caller. It resets loading, message and progress, then asks the updater whether
 * installing is allowed. If it is allowed, it downloads the feed item off the main thread, closes
 * the dialog, cancels a notification and hands the file to the updater to install.
 */
package app.ui

import ai.fenvivan.app.R
import ai.fenvivan.app.Updater
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import app.bootstrap.FeedItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallUpdateJob(
    private val updater: Updater,
    private val context: Context,
    private val message: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val progress: MutableIntState,
    private val feed: FeedItem,
    private val dialog: MutableState<Boolean>,
) {
    suspend fun run() {
        loading.value = true
        message.value = null
        progress.intValue = 0
        try {
            // When installing is not allowed, the user is sent to the updater's settings screen
            // with an explanatory message, and the finally block still clears loading.
            if (!updater.allowed()) {
                message.value = context.getString(R.string.settings_updates_allow)
                context.startActivity(updater.settings())
                return
            }
            val file = withContext(Dispatchers.IO) {
                // The download writes into progress while it runs.
                UpdateDownload(updater, feed, progress).invoke()
            }
            dialog.value = false
            NotificationManagerCompat.from(context).cancel(42)
            updater.install(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception's own message is preferred, and the generic failure string is used
            // only when it has none.
            message.value = e.message ?: context.getString(R.string.settings_update_failed)
        } finally {
            loading.value = false
        }
    }
}

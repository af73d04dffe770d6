/*
 * Invoking it calls pull synchronously on the caller's thread and returns the file, writing each
 * progress callback value straight into the int state.
 */
package app.ui

import ai.fenvivan.app.Updater
import androidx.compose.runtime.MutableIntState
import app.bootstrap.FeedItem
import java.io.File

/** The update dialog's download: [Updater.pull] of [feed] (size and sha256 checked), keeping [progress] at its percentage. */
class UpdateDownload(
    private val updater: Updater,
    private val feed: FeedItem,
    private val progress: MutableIntState,
) {
    operator fun invoke(): File = updater.pull(feed) { progress.intValue = it }
}

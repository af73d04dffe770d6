/*
 * Shows the app's version and a button that starts a forced update check. The update state lives
 * in remembered holders: checking, status text, the offered feed item, the dialog flag, a download
 * flag, its progress and an error. Three effects share those holders: one runs once when the
 * screen enters, one runs periodically for the screen's lifetime, and one runs again for every new
 * count. The install dialog appears only while the flag is set and an offer is held. Its Install
 * button launches InstallUpdateJob in this composable's scope, so leaving the screen cancels the
 * job.
 */
package ai.fenvivan.app

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.bootstrap.FeedItem
import app.ui.ComposableContent
import app.ui.InstallUpdateJob
import app.ui.ProgressLambda
import app.ui.forcedUpdateTask
import app.ui.initialUpdateTask
import app.ui.periodicUpdateTask
import app.ui2.ButtonLabelContent
import kotlinx.coroutines.launch
import storage.SyncPrefs

/** The Settings tab: the app's version and its updates. */
@Composable
fun SetRoute(prefs: SyncPrefs) {
    val info = remember { prefs.context.packageManager.getPackageInfo(prefs.context.packageName, 0) }
    val context = LocalContext.current
    val updater = remember { Updater(context) }
    val checking = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf("") }
    val offer = remember { mutableStateOf<FeedItem?>(null) }
    val dialogError = remember { mutableStateOf<String?>(null) }
    val downloading = remember { mutableStateOf(false) }
    val progress = remember { mutableIntStateOf(0) }
    // Each "Check for updates" tap counts up; a positive count runs a forced, not silent check.
    val forced = remember { mutableIntStateOf(0) }
    // The button calls countUp; each new value of forced then restarts the forced-check effect
    // below.
    val countUp = remember { ProgressLambda(forced as D0.f0_2, 1) }
    val scope = rememberCoroutineScope()
    val sp = prefs.preferences
    // The initial and periodic tasks get the same holders as the forced one, so all three report
    // through one status line and one dialog.
    LaunchedEffect(Unit) { initialUpdateTask(context, updater, sp, checking, dialog, status, offer, dialogError) }
    LaunchedEffect(Unit) { periodicUpdateTask(context, updater, sp, checking, dialog, status, offer, dialogError) }
    // Keyed on the count: each change cancels a forced check that is still running and starts one
    // with the new value. For example, two taps run it with 1 and then 2, and the first
    // composition runs it with 0.
    LaunchedEffect(forced.intValue) { forcedUpdateTask(forced.intValue, context, updater, sp, checking, dialog, status, offer, dialogError) }
    Column {
        Text("Settings")
        Text("FenviVan ${info.versionName}")
        // Disabled while checking is true, so taps cannot pile up overlapping checks.
        Button(onClick = { countUp.b() }, enabled = !checking.value) {
            ButtonLabelContent(checking as D0.b0_2, 6).h(this, currentComposer, 0)
        }
        // The status line starts empty and shows only once a task has written text to it.
        if (status.value.isNotEmpty()) Text(status.value)
    }
    // Copied into a local so that the null check below also holds inside the dialog lambdas.
    val feed = offer.value
    if (dialog.value && feed != null) {
        // While a download runs, dismissing is ignored and Install is disabled, so the dialog
        // stays open until the job ends.
        AlertDialog(
            onDismissRequest = { if (!downloading.value) dialog.value = false },
            text = { ComposableContent(feed, downloading as D0.b0_2, progress as D0.f0_2, dialogError as D0.b0_2).i(currentComposer, 0) },
            dismissButton = { ComposableContent(sp, feed, downloading as D0.b0_2, dialog as D0.b0_2, 0).i(currentComposer, 0) },
            confirmButton = {
                Button(onClick = {
                    scope.launch { InstallUpdateJob(updater, context, dialogError, downloading, progress, feed, dialog).run() }
                }, enabled = !downloading.value) { Text("Install") }
            },
        )
    }
}

package app.ui

import ai.fenvivan.app.Updater
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Delayed startup update check. Waits 2.5 seconds, then runs a non-forced, silent check.
 *
 * @param context Application context.
 * @param updater Update backend.
 * @param preferences Updater preference store.
 * @param stateFlow Update result state.
 * @param networkFlow Network state passed to the check.
 * @param syncFlow Sync state passed to the check.
 * @param retryFlow Retry state passed to the check.
 * @param settingsFlow Settings state passed to the check.
 */
internal suspend fun initialUpdateTask(
    context: Context,
    updater: Updater,
    preferences: SharedPreferences,
    stateFlow: MutableState<UpdateState>,
    networkFlow: MutableState<NetworkQualitySnapshot>,
    syncFlow: MutableState<InitialSyncState>,
    retryFlow: MutableState<PendingAttachmentRetry?>,
    settingsFlow: MutableState<AppSettingsSnapshot?>,
) {
    // Cancelling during this 2.5 s wait (2_500 ms) skips the check entirely, since delay throws on
    // cancellation.
    delay(2_500)
    // Runs once. Uses the same flags as the periodic poll: not forced, silent. The forced,
    // non-silent check lives in forcedUpdateTask.
    checkForUpdate(
        context,
        updater,
        preferences,
        stateFlow,
        networkFlow,
        syncFlow,
        retryFlow,
        settingsFlow,
        force = false,
        silent = true,
    )
}

package app.ui

import ai.fenvivan.app.Updater
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * Forced update check. Runs once, forced and not silent, when [intervalMillis] is positive.
 *
 * @param intervalMillis Gate value; non-positive skips the check.
 * @param context Application context.
 * @param updater Update backend.
 * @param preferences Updater preference store.
 * @param stateFlow Update result state.
 * @param networkFlow Network state passed to the check.
 * @param syncFlow Sync state passed to the check.
 * @param retryFlow Retry state passed to the check.
 * @param settingsFlow Settings state passed to the check.
 */
internal suspend fun forcedUpdateTask(
    intervalMillis: Int,
    context: Context,
    updater: Updater,
    preferences: SharedPreferences,
    stateFlow: MutableState<UpdateState>,
    networkFlow: MutableState<NetworkQualitySnapshot>,
    syncFlow: MutableState<InitialSyncState>,
    retryFlow: MutableState<PendingAttachmentRetry?>,
    settingsFlow: MutableState<AppSettingsSnapshot?>,
) {
    // intervalMillis only gates the check. Its value is never used as a wait, and zero or negative
    // skips the check.
    if (intervalMillis > 0) {
        // The flags are the opposite of the startup and periodic checks. It runs at once, with no
        // delay.
        checkForUpdate(
            context,
            updater,
            preferences,
            stateFlow,
            networkFlow,
            syncFlow,
            retryFlow,
            settingsFlow,
            force = true,
            silent = false,
        )
    }
}

package app.ui

import ai.fenvivan.app.Updater
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Background update poll loop. Runs a non-forced, silent check every 30 minutes while
 * the coroutine is active.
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
internal suspend fun CoroutineScope.periodicUpdateTask(
    context: Context,
    updater: Updater,
    preferences: SharedPreferences,
    stateFlow: MutableState<UpdateState>,
    networkFlow: MutableState<NetworkQualitySnapshot>,
    syncFlow: MutableState<InitialSyncState>,
    retryFlow: MutableState<PendingAttachmentRetry?>,
    settingsFlow: MutableState<AppSettingsSnapshot?>,
) {
    // isActive is read only between iterations. A cancellation during delay ends the loop by
    // throwing instead.
    while (isActive) {
        // 30 * 60_000L = 1,800,000 ms, or 30 minutes. The wait comes before the check, so the
        // first poll happens 30 minutes after start, not at launch.
        delay(30 * 60_000L)
        // Nothing here catches errors, so a check that throws ends the poll loop for good.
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
}

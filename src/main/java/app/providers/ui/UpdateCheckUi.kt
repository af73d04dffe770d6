@file:JvmName("UpdateCheckUi")

package app.providers.ui

import ai.fenvivan.app.Updater
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.ui.AppSettingsSnapshot
import app.ui.InitialSyncState
import app.ui.NetworkQualitySnapshot
import app.ui.PendingAttachmentRetry
import app.ui.UpdateState

/** A Boolean state of the update dialog (the download is running). */
fun readFlag(state: D0.W0_2): Boolean = state.getValue() as Boolean

/** The Java spelling of [app.ui.checkForUpdate]. */
@Suppress("UNCHECKED_CAST")
suspend fun checkForUpdate(
    context: Context, updater: Updater, preferences: SharedPreferences,
    running: Any, dialog: Any, status: Any, offer: Any, dialogError: Any,
    force: Boolean, silent: Boolean,
) = app.ui.checkForUpdate(
    context, updater, preferences,
    running as MutableState<UpdateState>, dialog as MutableState<NetworkQualitySnapshot>, status as MutableState<InitialSyncState>,
    offer as MutableState<PendingAttachmentRetry?>, dialogError as MutableState<AppSettingsSnapshot?>,
    force, silent,
)

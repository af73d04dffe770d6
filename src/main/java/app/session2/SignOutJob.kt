/*
 * Logs the account out for AccountViewModel2, with busy raised in stateFlow during the call and
 * any failure shown as deviceError. Unlike the device-list jobs, no generation is checked, so
 * every outcome is written.
 */
package app.session2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun signOutJob(owner: AccountViewModel2, onDone: () -> Unit) {
    owner.stateFlow.update { current ->
        current.copy(devicesLoading = false, deviceError = null, busy = true)
    }
    try {
        owner.api.logout()
        owner.stateFlow.update { current ->
            current.copy(busy = false)
        }
        // onDone runs only after logout succeeds; on failure the error is shown and onDone is
        // skipped.
        onDone()
    } catch (failure: CancellationException) {
        throw failure
    } catch (failure: Exception) {
        owner.stateFlow.update { current ->
            current.copy(
                deviceError = owner.errorMessage(failure),
                busy = false
            )
        }
    }
}

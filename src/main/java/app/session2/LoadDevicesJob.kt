/*
 * Loads the account's device list for AccountViewModel2 into stateFlow. index is the
 * pollGeneration the job was started with. The list, the cleared devicesLoading and any
 * deviceError are written only while the two still match. LoadDevicesJob wraps the call as a
 * SuspendJob.
 */
package app.session2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun loadDevicesJob(owner: AccountViewModel2, index: Int) {
    // Set without the generation check; turning it off is left to the job whose index still
    // matches.
    owner.stateFlow.update { current ->
        current.copy(devicesLoading = true, deviceError = null)
    }
    try {
        val loaded = owner.api.listDevices()
        // Example: a job started with index 4 whose list arrives after pollGeneration moved to 5
        // leaves devices untouched.
        owner.stateFlow.update { current ->
            if (owner.pollGeneration == index) {
                current.copy(devices = loaded, devicesLoading = false)
            } else {
                current
            }
        }
    } catch (failure: CancellationException) {
        // Rethrown so cancellation propagates instead of appearing as a device error.
        throw failure
    } catch (failure: Exception) {
        owner.stateFlow.update { current ->
            if (owner.pollGeneration == index) {
                current.copy(
                    devicesLoading = false,
                    deviceError = owner.errorMessage(failure)
                )
            } else {
                current
            }
        }
    }
}

/** The job as the Java view model launches it. */
class LoadDevicesJob(private val owner: AccountViewModel2, private val index: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendJob() {
    override suspend fun run() = loadDevicesJob(owner, index)
}

/*
 * Revokes one device by id for AccountViewModel2, then reloads the list. devicesLoading and busy
 * go up at the start. After the revoke, the device is stamped locally, and the fresh list and
 * cleared flags follow only while pollGeneration still equals index. A failure in either the
 * revoke or the reload clears both flags and shows deviceError, again only for the matching
 * generation.
 */
package app.session2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun revokeDeviceJob(owner: AccountViewModel2, key: String, index: Int) {
    owner.stateFlow.update { current ->
        current.copy(devicesLoading = true, deviceError = null, busy = true)
    }
    try {
        // A failed revoke skips the mark, so devices stays as it was.
        owner.api.revokeDevice(key)
        // Epoch seconds, e.g. 1700000000123 ms becomes 1700000000.
        val revokedAt = System.currentTimeMillis() / 1000
        // Marks the revoked device immediately, without the generation check, so the list reflects
        // it before the reload finishes.
        owner.stateFlow.update { current ->
            current.copy(
                devices = current.devices.map { device ->
                    if (device.id == key) device.withRevokedAt(revokedAt) else device
                }
            )
        }
        // If this reload throws, the revokedAt mark already written stays in devices alongside
        // deviceError.
        val loaded = owner.api.listDevices()
        owner.stateFlow.update { current ->
            if (owner.pollGeneration == index) {
                current.copy(
                    devices = loaded,
                    devicesLoading = false,
                    busy = false
                )
            } else {
                current
            }
        }
    } catch (failure: CancellationException) {
        // Rethrown so cancellation propagates rather than showing as an error.
        throw failure
    } catch (failure: Exception) {
        owner.stateFlow.update { current ->
            if (owner.pollGeneration == index) {
                current.copy(
                    devicesLoading = false,
                    deviceError = owner.errorMessage(failure),
                    busy = false
                )
            } else {
                current
            }
        }
    }
}

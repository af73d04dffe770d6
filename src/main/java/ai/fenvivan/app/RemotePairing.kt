/*
 * Only stores the incoming payload as it came, in the process-wide session repository. No
 * connection is made here, and the payload is not checked.
 */
package ai.fenvivan.app

import android.app.Activity
import app.sidecar.SessionRepository

/** Pairing offers that reach the app from outside (deep link, QR payload). */
object RemotePairing {
    /**
     * Keeps a "url\npassword" offer as the pending pairing; the Remote screen asks the user to pair
     * with it and clears it once connected.
     */
    suspend fun pairFull(activity: Activity, payload: String) {
        SessionRepository.getInstance(activity).setPendingPairing(payload)
    }
}

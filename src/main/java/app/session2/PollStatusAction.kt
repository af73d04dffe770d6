package app.session2

import app.api.ApiClient
import app.data.model.Session
import app.data.model.SessionTokenDecoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Polls the pairing status every two seconds until it is approved or
 * rejected, then stores the resulting session. A failed poll after the PIN
 * has expired, or an `expired` status, fetches a fresh PIN and keeps polling;
 * `rejected` ends the poll with an error.
 */
internal class PollStatusAction(private val store: PairingViewModel) : SuspendJob() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        /** Requests a fresh pairing PIN and hands it to the store. */
        suspend fun nextPin(): String {
            val started = store.api.pairing.startPairing(ApiClient.deviceLabel())
            store.applySession(started)
            return started.pin
        }
        try {
            var pinCode = nextPin()
            while (true) {
                delay(2_000)
                val status = try {
                    store.api.pairing.pollPairing(pinCode)
                } catch (e: CancellationException) {
                    // Cancellation during delay or poll must escape, or the loop would never stop.
                    throw e
                } catch (e: Exception) {
                    // The poll failed: fetch a fresh PIN only once the current one has expired.
                    val expiry = store.stateFlow.value.pinExpiresAt
                    // pinExpiresAt is compared in epoch seconds; while the PIN is still valid, the
                    // same PIN is polled again.
                    if (expiry != null && System.currentTimeMillis() / 1000 >= expiry) pinCode = nextPin()
                    continue
                }
                // All three fields are needed to build a session; otherwise the status falls
                // through to the checks below.
                if (status.status == "ok" && status.token != null && status.customerId != null) {
                    // Without an expiry from the server, the session lasts 30 days: now 1,000,000
                    // gives 1,000,000 + 2,592,000 = 3,592,000.
                    val exp = status.exp ?: status.expiresAt ?: (System.currentTimeMillis() / 1000 + 30L * 86400)
                    val session = Session(
                        status.token, status.customerId,
                        SessionTokenDecoder.telegramUserIdOf(status.token),
                        exp,
                    )
                    // The session is stored before state is published.
                    store.api.sessions.setSession(session)
                    store.stateFlow.value = PairingState(session = session)
                    return
                }
                // Any other status keeps polling with the same PIN.
                when (status.status) {
                    "expired" -> pinCode = nextPin()
                    "rejected" -> {
                        store.stateFlow.value = store.stateFlow.value.copy(
                            loading = false,
                            error = status.rejectedReason ?: "Access rejected",
                        )
                        return
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            store.stateFlow.value = store.stateFlow.value.copy(loading = false, error = store.errorMessage(e))
        }
    }
}

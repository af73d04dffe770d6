/*
 * Loads the account summary for AccountViewModel2 through fetchStatus under a timeout, and writes
 * loading, me and error into stateFlow. Every write, and the cancel of devicesJob, depends on
 * loadGeneration still equalling attempt. So once a newer load has bumped the generation, an older
 * load that finishes later changes nothing. LoadAccountCoroutine packages the call as a SuspendJob
 * for the Java side.
 */
package app.session2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

/**
 * Example: with loadGeneration at 3, attempt 2 completing late leaves state as it is, while
 * attempt 3 clears loading and stores me.
 */
internal suspend fun AccountViewModel2.loadAccount(attempt: Int) {
    try {
        // Capped at 15000 ms. The timeout catch must stay above the CancellationException catch,
        // because TimeoutCancellationException is a subclass of it.
        val me = withTimeout(15000L) { fetchStatus() }
        // Only the current attempt cancels devicesJob and writes state; stale results are dropped.
        if (loadGeneration == attempt) devicesJob?.cancel()
        stateFlow.update {
            if (loadGeneration == attempt) it.copy(loading = false, me = me, error = null) else it
        }
    } catch (e: TimeoutCancellationException) {
        if (loadGeneration == attempt) devicesJob?.cancel()
        // A timeout keeps the previous me and shows a fixed message.
        stateFlow.update {
            if (loadGeneration == attempt) {
                it.copy(
                    loading = false,
                    error = "Il caricamento dell'account ha impiegato troppo. Controlla la connessione e riprova.",
                )
            } else {
                it
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is propagated, not reported as an error.
        throw e
    } catch (e: Exception) {
        // Any other failure ends loading with errorMessage's text, again only for the current
        // attempt.
        if (loadGeneration == attempt) devicesJob?.cancel()
        stateFlow.update {
            if (loadGeneration == attempt) {
                it.copy(
                    loading = false,
                    error = errorMessage(e),
                )
            } else {
                it
            }
        }
    }
}

/** The job as the Java view model launches it. */
class LoadAccountCoroutine(private val owner: AccountViewModel2, private val attempt: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendJob() {
    override suspend fun run() = owner.loadAccount(attempt)
}

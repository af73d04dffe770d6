/*
 * After a 15-second delay, ends an account load that is still running by setting an error message,
 * unless a newer load has begun; LoadTimeoutCoroutine wraps this so it can be launched as a job.
 */
package app.session2

import kotlinx.coroutines.delay

internal suspend fun AccountViewModel2.loadTimeout(attempt: Int) {
    delay(15000L)
    while (true) {
        val current = stateFlow.value
        // A changed loadGeneration means a later attempt owns the state.
        if (loadGeneration != attempt || !current.loading) return
        val next = current.copy(
            loading = false,
            error = "Il caricamento dell'account ha impiegato troppo. Controlla la connessione e riprova.",
        )
        // If another writer changed the state meanwhile, the loop rereads it and checks again.
        if (stateFlow.compareAndSet(current, next)) return
    }
}

/** The job as the Java view model launches it. */
class LoadTimeoutCoroutine(private val owner: AccountViewModel2, private val attempt: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendJob() {
    override suspend fun run() = owner.loadTimeout(attempt)
}

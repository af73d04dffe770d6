/*
 * Signs in with email and password, then replaces pairing state with a fresh PairingState holding
 * the session, or keeps the prior state with loading cleared and an error message.
 */
package app.session2

import java.util.concurrent.CancellationException

/** Email/password sign-in through the store's [api]. */
internal class LoginAction(private val store: PairingViewModel, private val email: String, private val password: String) : SuspendJob() {
    /** As the sign-in form launches it (JsCommandHandler). */
    constructor(store: PairingViewModel, email: String, password: String, completion: kotlin.coroutines.Continuation<*>?) : this(store, email, password)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        try {
            val session = store.api.login(email, password)
            store.stateFlow.value = PairingState(session = session)
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine rather than being shown as a sign-in
            // error.
            throw e
        } catch (e: Exception) {
            store.stateFlow.value = store.stateFlow.value.copy(loading = false, error = store.errorMessage(e))
        }
    }
}

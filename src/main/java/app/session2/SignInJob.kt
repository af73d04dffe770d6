/*
 * Saves the API key for user with surrounding whitespace trimmed, refreshes providers, and reports
 * the outcome through onResult instead of throwing.
 */
package app.session2

import app.ui2.ProviderInputHandler

internal suspend fun signInJob(
    host: ModelsRepository,
    user: String,
    password: String,
    onResult: ProviderInputHandler
) {
    try {
        host.repository.saveAuthKey(user, password.trim())
        host.refreshProviders()
        onResult(true, null)
    } catch (failure: Exception) {
        onResult(false, failure.message)
    }
}

/** [signInJob] (save a provider's API key), launched from Java as a suspend block (SubmitAction 1). */
class SignInJob(
    private val host: ModelsRepository,
    private val user: String,
    private val password: String,
    private val onResult: ProviderInputHandler,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run() = signInJob(host, user, password, onResult)
}

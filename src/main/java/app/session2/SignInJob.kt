package app.session2

import app.ui2.ProviderInputHandler

internal suspend fun signInJob(
    host: ModelsRepository,
    user: String,
    password: String,
    onResult: ProviderInputHandler
) {
    try {
        // Only the password is trimmed; user is saved as given.
        host.repository.saveAuthKey(user, password.trim())
        host.refreshProviders()
        onResult(true, null)
    } catch (failure: Exception) {
        // message may be null.
        onResult(false, failure.message)
    }
}

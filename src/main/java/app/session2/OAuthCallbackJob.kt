/*
 * Finishes a provider sign-in. Path, code and label go to the desktop's OAuth callback, the
 * provider list is reloaded, and onResult receives either success or the failure message.
 */
package app.session2

internal suspend fun oauthCallbackJob(
    host: ModelsRepository,
    path: String,
    code: Int,
    label: String?,
    onResult: (Boolean, String?) -> Unit
) {
    try {
        // Providers are refreshed only after the callback succeeds; any exception reports false
        // with its message.
        host.repository.oauthCallback(path, code, label)
        host.refreshProviders()
        onResult(true, null)
    } catch (failure: Exception) {
        onResult(false, failure.message)
    }
}

/*
 * Clears the stored auth for id, refreshes providers and reports success or the exception message
 * through onResult.
 */
package app.session2

import app.ui2.SelectionHandler

internal suspend fun deleteAuthJob(host: ModelsRepository, id: String, onResult: SelectionHandler) {
    try {
        host.repository.clearAuth(id)
        host.refreshProviders()
        onResult(true, null)
    } catch (failure: Exception) {
        onResult(false, failure.message)
    }
}

package app.session2

import app.ui2.SelectionHandler

internal suspend fun deleteAuthJob(host: ModelsRepository, id: String, onResult: SelectionHandler) {
    try {
        val repository = host.repository
        repository.request(
            "/auth/" + encodePathSegment(id),
            "DELETE",
            parse = { },
            onUnauthorized = { repository.clearAuth(id) }
        )
        // Reached only if the delete succeeded; any failure skips the refresh.
        host.refreshProviders()
        onResult(true, null)
    } catch (failure: Exception) {
        onResult(false, failure.message)
    }
}

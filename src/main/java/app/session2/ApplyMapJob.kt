/*
 * Applies the selection resolved from one snapshot of the model map to the state for key.
 */
package app.session2

import kotlinx.coroutines.flow.first

internal suspend fun applyMapJob(host: ModelsRepository, key: String, forceRefresh: Boolean) {
    val map = host.store.modelBySession.first()
    // first() suspends, so the state may have moved to another session meanwhile; nothing is
    // applied then.
    if (host.state.value.sessionId != key) {
        return
    }
    val selected = host.resolveAuth(key, map)
    host.state.value = host.state.value.copy(selected = selected)
    if (host.state.value.linked && (forceRefresh || host.state.value.providers.isEmpty())) {
        host.reload()
    }
}

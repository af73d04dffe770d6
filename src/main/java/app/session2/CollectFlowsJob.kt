/*
 * Runs ModelsRefresh with the latest server URL, connection state, hidden models and model map
 * whenever any of them changes.
 */
package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun collectFlowsJob(host: ModelsRepository) {
    val store = host.store
    // No call happens until every source has emitted once.
    combine(
        store.serverUrlFlow,
        SessionManager.stateHolder,
        store.hiddenModels,
        store.modelBySession,
        ModelsRefresh(host, null) as suspend (String?, app.relay.ConnectionState, Set<String>, Map<String, app.relay.SidecarModelPick>) -> Unit
    ).collect()
}

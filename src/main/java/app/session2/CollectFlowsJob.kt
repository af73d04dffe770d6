package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun collectFlowsJob(host: ModelsRepository) {
    val store = host.store
    // Empty collect keeps the combined flows active; returns only once the combined flow
    // completes.
    combine(
        store.projectsFlow,
        SessionManager.stateHolder,
        store.modelBySessionFlow,
        store.pendingPairingFlow,
        ModelsRefresh(host)
    ).collect()
}

/*
 * Combines the pending session id, server URL and online flag, then hands each newest triple to
 * ChatViewModel.collectSessions.
 */
package app.session2

import app.relay.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SessionCollector(private val viewModel: ChatViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        // Nothing runs until all three flows have emitted once, and collectLatest cancels an
        // unfinished collectSessions call whenever any flow emits again.
        combine(
            viewModel.serverRegistry.pendingSessionId,
            viewModel.serverRegistry.serverUrlFlow,
            SessionManager.online,
        ) { projectList, serverUrl, active ->
            Triple(projectList, serverUrl, active)
        }.collectLatest { (projectList, serverUrl, active) ->
            ChatViewModel.collectSessions(scope, viewModel, projectList, serverUrl, active)
        }
    }
}

/*
 * Launched as a SuspendJob for RemoteViewModel. A failed listTasks leaves the tasks shown
 * unchanged and records no error.
 */
package app.session2

import kotlin.coroutines.Continuation

/** After a desktop session went idle, busy or failed: reloads the desktop's task list. */
class ReloadSessionsTask(private val viewModel: RemoteViewModel, completion: Continuation<*>?) : SuspendJob() {
    override suspend fun run() {
        runCatching { viewModel.settings.listTasks() }
            .onSuccess { viewModel.uiState.value = viewModel.uiState.value.copy(tasks = it) }
    }
}

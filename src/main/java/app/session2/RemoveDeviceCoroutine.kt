package app.session2

internal suspend fun ModelsViewModel.removeDevice(sessionId: String) {
    // Stores the id as the last session and flags created.
    settings.setLastSessionId(sessionId)
    uiState.value = uiState.value.copy(created = true)
}

/** [removeDevice] (open a session from the home list), launched from Java as a suspend block. */
class RemoveDeviceCoroutine(
    private val viewModel: ModelsViewModel,
    private val sessionId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run() = viewModel.removeDevice(sessionId)
}

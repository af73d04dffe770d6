package app.session2

internal suspend fun ModelsViewModel.removeDevice(sessionId: String) {
    // Stores the id as the last session and flags created.
    settings.setLastSessionId(sessionId)
    uiState.value = uiState.value.copy(created = true)
}

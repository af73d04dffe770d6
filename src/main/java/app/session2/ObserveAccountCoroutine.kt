package app.session2

internal suspend fun AccountDetailsViewModel.observeAccount() {
    // Every authState emission triggers a fresh load until collection is cancelled.
    api.authState.collect { load() }
}

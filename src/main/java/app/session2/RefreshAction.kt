package app.session2

/** Re-fetches the provider list. */
internal class RefreshAction(private val store: ProviderViewModel) {
    /**
     * Exceptions from refreshProviders reach the caller; nothing is caught here.
     */
    suspend operator fun invoke() { store.refreshProviders() }
}

/*
 * Runs load again for each value the api's auth state flow emits.
 */
package app.session2

internal suspend fun AccountViewModel2.observeAccount() {
    api.authState.collect { load() }
}

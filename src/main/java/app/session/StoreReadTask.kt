package app.session

/**
 * Releases a cache-unlock request in the session store via [MutatorMutex.release].
 *
 * @param store The mutator mutex holding session entries.
 * @param entry The cache unlock request to release.
 */
suspend fun storeReadTask(store: MutatorMutex, entry: CacheUnlock) {
    // This is a thin wrapper, so exceptions from release reach the caller.
    store.release(entry)
}

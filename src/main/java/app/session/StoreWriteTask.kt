package app.session

/**
 * Acquires a cache lock in the session store via [MutatorMutex.acquire].
 *
 * @param store The mutator mutex holding session entries.
 * @param entry The cache lock to acquire.
 */
suspend fun storeWriteTask(store: MutatorMutex, entry: CacheLock) {
    // This is a thin wrapper, so exceptions from acquire reach the caller.
    store.acquire(entry)
}

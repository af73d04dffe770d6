package app.session

/**
 * Closes a session entry: evicts it from the session store, then calls [onDone] if
 * one was given.
 *
 * @param store The mutator mutex holding session entries.
 * @param entry The session entry to close.
 * @param onDone Called after eviction, if present.
 */
suspend fun closeTask(store: MutatorMutex, entry: CacheEntry, onDone: N4.P_2?) {
    // Eviction happens before onDone runs.
    store.evict(entry)
    // With a null callback, the only effect is eviction.
    onDone?.a()
}

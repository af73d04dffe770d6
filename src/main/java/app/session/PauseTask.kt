package app.session

/**
 * Releases the session handle. Calls [SessionStateHolder.releaseHandleAsync].
 *
 * @param holder The session state holder to pause.
 */
suspend fun pauseTask(holder: SessionStateHolder) {
    // This does nothing if no handle is currently held.
    holder.releaseHandleAsync()
}

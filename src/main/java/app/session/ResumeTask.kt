package app.session

/**
 * Acquires the session cache lock. Calls [SessionStateHolder.acquireHandle].
 *
 * @param holder The session state holder to resume.
 */
suspend fun resumeTask(holder: SessionStateHolder) {
    // This does nothing if a handle is already held.
    holder.acquireHandle()
}

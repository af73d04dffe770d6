package app.session

import kotlinx.coroutines.launch

class SessionStateHolder : LayoutNodeBase(), PointerInputModifierNode {
    lateinit var cache: MutatorMutex
    var handle: CacheLock? = null

    override fun onEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        if (pass == PointerEventPass.Main) {
            val type = event.type
            // Only the Main pass is handled. Any event type other than these two flags is ignored.
            if (PointerEventFlags.has(type, 4)) {
                coroutineScope.launch { resumeTask(this@SessionStateHolder) }
            } else if (PointerEventFlags.has(type, 5)) {
                coroutineScope.launch { pauseTask(this@SessionStateHolder) }
            }
        }
    }

    suspend fun acquireHandle() {
        if (handle == null) {
            val lock = CacheLock()
            // handle is set only after acquire returns, so a failed or cancelled acquire leaves it
            // null.
            cache.acquire(lock)
            handle = lock
        }
    }

    suspend fun releaseHandleAsync() {
        val held = handle
        if (held != null) {
            cache.release(CacheUnlock(held))
            handle = null
        }
    }

    /**
     * This non-suspending variant serves onStop and onDestroy, which cannot suspend.
     */
    fun releaseHandle() {
        val held = handle
        if (held != null) {
            cache.releaseNow(CacheUnlock(held))
            handle = null
        }
    }

    override fun onStop() {
        releaseHandle()
    }

    override fun onDestroy() {
        releaseHandle()
    }
}

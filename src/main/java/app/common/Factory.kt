/*
 * Creates the single SessionRepository lazily with double-checked locking. The unlocked read skips
 * the lock once the instance is set, and the second read inside the lock stops two threads from
 * both building one.
 */
package app.common

import android.content.Context
import app.sidecar.SessionRepository

/** The process-wide holder of the [SessionRepository]; [create] and [getInstance] give the same one. */
class Factory(private val kind: Int) {

    fun create(context: Context): SessionRepository =
        SessionRepository.instance ?: synchronized(this) {
            // Prefers the application context, so the process-wide instance does not keep the
            // caller's context; if none is available it falls back to the given context.
            SessionRepository.instance ?: SessionRepository(context.applicationContext ?: context)
                .also { SessionRepository.instance = it }
        }

    fun getInstance(context: Context): SessionRepository = create(context)
}

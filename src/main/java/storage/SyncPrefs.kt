/*
 * Holds one process-wide instance over the private "sync" preferences file.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/** The app's own preferences that the two tabs share (the update check keeps its state here). */
class SyncPrefs private constructor(val context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("sync", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: SyncPrefs? = null

        // Uses double-checked creation: the volatile read skips the lock once the instance exists,
        // and the recheck inside the lock stops two racing callers from each building one. The
        // application context is kept, never the caller's.
        fun get(context: Context): SyncPrefs =
            instance ?: synchronized(this) { instance ?: SyncPrefs(context.applicationContext).also { instance = it } }
    }
}

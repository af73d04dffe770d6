/*
 * Gives every Context one shared settings store. The lock on stores makes the lookup and the
 * creation a single step, so concurrent first callers never build two stores for one file.
 */
package app.sidecar

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File

/** One store per file in the process: DataStore refuses two live stores on the same file. */
private val stores = HashMap<String, i3.e_2>()

/** The app's settings store, the file `datastore/settings.preferences_pb` under the app's files dir. */
val Context.dataStore: i3.e_2
    get() {
        val file = File(filesDir, "datastore/settings.preferences_pb")
        return synchronized(stores) {
            // Keyed by absolute path, so contexts that share one filesDir get the same instance.
            stores.getOrPut(file.absolutePath) { i3.e_2(PreferenceDataStoreFactory.create(produceFile = { file })) }
        }
    }

fun dataStore(context: Context): i3.e_2 = context.dataStore

/*
 * DataStore preference keys for the desktop link. SidecarAuth names the current URL, password,
 * remote token and ever-connected flag; Keys names the same four under prev_ names. Saved data is
 * found by these key strings, so renaming one leaves the value stored under the old name unread.
 */
package app.session2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The stored desktop link. The URL and key are the same entries the settings store reads as
 * `sidecar_url` and `sidecar_password`.
 */
object SidecarAuth {
    @JvmField val serverUrl = stringPreferencesKey("sidecar_url")
    @JvmField val apiKey = stringPreferencesKey("sidecar_password")
    @JvmField val remoteToken = stringPreferencesKey("remote_token")
    @JvmField val remoteEverConnected = booleanPreferencesKey("remote_ever_connected")
}

/** The link that pairing replaced, kept so it is not lost. */
object Keys {
    @JvmField val prevServerUrl = stringPreferencesKey("prev_sidecar_url")
    @JvmField val prevApiKey = stringPreferencesKey("prev_sidecar_password")
    @JvmField val prevRemoteToken = stringPreferencesKey("prev_remote_token")
    @JvmField val prevRemoteEverConnected = booleanPreferencesKey("prev_remote_ever_connected")
}

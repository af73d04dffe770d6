package app.session2

import androidx.datastore.preferences.core.edit
import app.relay.SidecarModelPick
import app.sidecar.SaveModelForSession
import app.sidecar.dataStore

/**
 * Persists the model pick for the given session (or a pending key when there is
 * none) and mirrors it into state when that session is the current one.
 */
internal class UpdateAccountAction(private val store: ProviderViewModel, private val name: String?, private val account: SidecarModelPick) {
    suspend operator fun invoke() {
        // Without a session name, the pick is saved under a shared pending key.
        val key = name ?: "__pending__"
        dataStore(store.settings.context).edit(SaveModelForSession(store.settings, account, key))
        // A null name matches only when no session is current.
        if (store.state.value.sessionId == name) {
            store.state.value = store.state.value.copy(pick = account)
        }
    }
}

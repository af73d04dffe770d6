package app.session2

import androidx.datastore.preferences.core.edit
import app.sidecar.ClearHiddenModels
import app.sidecar.dataStore

/** Adds or removes an item from the hidden set, persists the set and mirrors it into state. */
internal class ToggleFavoriteAction(private val store: ProviderViewModel, private val item: String) {
    suspend operator fun invoke() {
        val current = store.state.value.hidden.toMutableSet()
        // add returns false when the item is already present, so a repeated toggle removes it.
        if (!current.add(item)) current.remove(item)
        // If persisting throws, state keeps the old set.
        dataStore(store.settings.context).edit(ClearHiddenModels(store.settings, current))
        store.state.value = store.state.value.copy(hidden = current)
    }
}

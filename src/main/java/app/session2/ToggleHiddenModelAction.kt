/*
 * Toggles one model's hidden flag for ProviderViewModel. A Java launch arrives through run, and
 * Kotlin can call invoke directly; both take the same path. Each run starts from the set in state,
 * so toggling "m" twice restores the original set.
 */
package app.session2

/** Adds or removes an item from the hidden set, persists the set and mirrors it into state. */
internal class ToggleHiddenModelAction(private val store: ProviderViewModel, private val item: String) : SuspendJob() {
    /** As the switch of a model row launches it (SwipeActionHandler 1). */
    constructor(store: ProviderViewModel, item: String, completion: kotlin.coroutines.Continuation<*>?) : this(store, item)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        val current = store.state.value.hidden.toMutableSet()
        // add returns false when the item is already present, so a repeated toggle removes it.
        if (!current.add(item)) current.remove(item)
        // If persisting throws, state keeps the old set.
        store.settings.setHiddenModels(current as Set<String>)
        store.state.value = store.state.value.copy(hidden = current)
    }
}

package app.session2

import app.relay.SidecarModelPick

/**
 * Persists the model pick for the given session (or a pending key when there is
 * none) and mirrors it into state when that session is the current one.
 */
internal class UpdateAccountAction(private val store: ProviderViewModel, private val name: String?, private val pick: SidecarModelPick) : SuspendJob() {
    /** As a tap on a model row launches it (ItemClickAction 1). */
    constructor(store: ProviderViewModel, name: String?, pick: SidecarModelPick, completion: kotlin.coroutines.Continuation<*>?) : this(store, name, pick)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        // Without a session name, the pick is saved under a shared pending key.
        val key = name ?: "__pending__"
        store.settings.setModelForSession(key, pick)
        // A null name matches only when no session is current.
        if (store.state.value.sessionId == name) {
            store.state.value = store.state.value.copy(selected = pick)
        }
    }
}

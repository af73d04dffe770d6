package app.session2

internal suspend fun observeStateJob(owner: PairingViewModel) {
    // Suspends for as long as states emits; each stored session is mirrored into the state.
    owner.api.states.collect { session -> owner.stateFlow.value = owner.stateFlow.value.copy(session = session) }
}

/** The job as the Java view model launches it. */
class ObserveStateJob(private val owner: PairingViewModel, completion: kotlin.coroutines.Continuation<*>?) : SuspendJob() {
    override suspend fun run() = observeStateJob(owner)
}

package app.session2

internal suspend fun observeStateJob(owner: PairingViewModel) {
    // Suspends for as long as states emits; each value goes to the collector from Q4.t_2.
    owner.api.states.collect(Q4.t_2(6, owner))
}

/*
 * Signs the account out on all devices for AccountViewModel2, holding busy up in stateFlow for the
 * duration of the call, then calls onDone.
 */
package app.session2

internal suspend fun logoutAllDevicesJob(owner: AccountViewModel2, onDone: () -> Unit) {
    // Plain read-then-write of value, not update, so it does not retry on concurrent changes.
    owner.stateFlow.value = owner.stateFlow.value.copy(busy = true)
    // A failed sign-out of all devices is ignored; busy is cleared and the callback runs either way.
    runCatching {
        owner.api.logoutAllDevices()
    }
    owner.stateFlow.value = owner.stateFlow.value.copy(busy = false)
    onDone()
}

/*
 * One SuspendJob class serving two view models. The public constructor used fixes the owner, and
 * run dispatches on its type to observeAccount or loadSessions. The private Any constructor is
 * reachable only through those two, so run always takes a branch.
 */
package app.session2

import kotlin.coroutines.Continuation

/** The account view model's first job: reloads the account whenever the signed-in account changes. */
class RefreshCoroutine private constructor(private val owner: Any) : SuspendJob() {
    constructor(owner: AccountViewModel2, completion: Continuation<*>?) : this(owner as Any)

    /** The home view model's refresh on a session event: reloads the recent sessions. */
    constructor(owner: HomeViewModel, completion: Continuation<*>?) : this(owner as Any)

    override suspend fun run() {
        when (owner) {
            is AccountViewModel2 -> owner.observeAccount()
            is HomeViewModel -> owner.loadSessions()
        }
    }
}

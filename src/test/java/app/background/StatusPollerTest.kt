/*
 * Signs in against the account server paired with a test desktop. It then runs one StatusPoller
 * poll with a key and one without, checking SessionManager's shared state after each.
 */
package app.background

import androidx.compose.runtime.mutableStateOf
import app.relay.AccountApi
import app.relay.ConnectionState
import app.relay.SessionManager
import app.sidecar.SessionRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AccountServer

/** With a key set, the poller opens the relay of the signed-in account; without one it closes it. */
@RunWith(RobolectricTestRunner::class)
class StatusPollerTest {
    private val context = RuntimeEnvironment.getApplication()
    @get:Rule val relay = testing.Relay()

    @Test
    fun connectsWhenAKeyIsSet() = runBlocking {
        val desktop = relay.desktop()
        relay.account(desktop)
        // Clearing the singleton makes getInstance build a new repository before the session is
        // stored into it.
        SessionRepository.instance = null
        SessionRepository.getInstance(context)
            .setSession(AccountApi().signIn(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD, "test phone"))

        // poll() is called with the new StatusPoller as receiver; the key "key" and a state
        // holding true are what make it connect.
        with(StatusPoller("key", mutableStateOf(true), context)) { poll() }
        // Checks every 20 ms, for at most 10 s, until SessionManager reports online.
        withTimeout(10_000) { while (!SessionManager.isOnline()) delay(20) }

        with(StatusPoller(null, mutableStateOf(true), context)) { poll() }
        // Read right after poll() returns, so the poll with a null key must already have moved the
        // state to CLOSED.
        assertEquals(ConnectionState.CLOSED, SessionManager.stateHolder.value)
    }
}

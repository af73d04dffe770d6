/*
 * Checks three things about RemoteApiClient. It must reach a desktop through the relay, fall back
 * to the desktop's LAN address when the relay has no desktop online for the account, and get
 * replies that the relay splits into parts back whole. The Relay rule hands out the desktop and
 * account servers. connect signs in, stores the session in a fresh SessionRepository, opens
 * SessionManager with it and blocks until the relay client is ONLINE. SessionManager and
 * RelayClient are shared objects, so each test calls connect before it builds a RemoteApiClient.
 */
package app.relay

import app.sidecar.SessionRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AccountServer

/** RemoteApiClient through the stand-in relay to the stand-in desktop, and its LAN fallback. */
@RunWith(RobolectricTestRunner::class)
class RelayTunnelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * As a JUnit rule it wraps every test; desktop() and account() give the servers each test
     * uses.
     */
    @get:Rule val relay = testing.Relay()

    /** Signs in on [account] and opens the relay with that account. */
    private suspend fun connect(account: AccountServer): SessionRepository {
        val store = SessionRepository(context)
        store.setSession(AccountApi().signIn(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD, "test phone"))
        SessionManager.connect(store)
        // Polls every 20 ms and fails with a timeout if the relay client is not ONLINE within 10
        // s.
        withTimeout(10_000) { while (SessionManager.relayClient.state != ConnectionState.ONLINE) delay(20) }
        return store
    }

    @Test
    fun listSessionsGoesThroughTheRelay() = runBlocking {
        val desktop = relay.desktop()
        val store = connect(relay.account(desktop))
        // The relay client being ONLINE is waited for separately in connect; this also waits until
        // SessionManager reports the desktop reachable.
        withTimeout(5_000) { while (!SessionManager.isOnline()) delay(20) }
        val client = RemoteApiClient(context, store)

        val made = client.createSession("/work/demo")
        val listed = client.listSessions()
        assertTrue(listed.any { it.sessionId == made.sessionId && it.directory == "/work/demo" })
        // The same list read straight from the desktop over HTTP must equal the relayed one, so
        // the tunnel leaves the reply unchanged.
        assertEquals(listed, SidecarApi.instance.listSessions("http://127.0.0.1:${desktop.port}", "pw"))
    }

    @Test
    fun desktopOfflineOnTheRelayFallsBackToTheLanAddress() = runBlocking {
        val desktop = relay.desktop()
        // The account here is given no desktop, which is why isOnline is asserted false below.
        val store = connect(relay.account())
        val made = SidecarApi.instance.createSession("http://127.0.0.1:${desktop.port}", "pw", "/lan")
        // These stored LAN credentials are the only route left, since the relay has no desktop for
        // this account.
        store.setSidecarCredentials("http://127.0.0.1:${desktop.port}", "pw")
        device.wifi(context)

        assertFalse(SessionManager.isOnline())
        // Listing exactly the session made directly on the desktop shows the request went over the
        // LAN address.
        assertEquals(listOf(made.sessionId), RemoteApiClient(context, store).listSessions().map { it.sessionId })
    }

    @Test
    fun aReplyOverTheChunkSizeArrivesWhole() = runBlocking {
        val desktop = relay.desktop()
        val store = connect(relay.account(desktop))
        withTimeout(5_000) { while (!SessionManager.isOnline()) delay(20) }
        val client = RemoteApiClient(context, store)
        val random = java.util.Random(4)
        // A fixed seed makes the 200,000-character title the same on every run; its size pushes
        // the listSessions reply past one relay chunk.
        val title = String(CharArray(200_000) { "abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)] })

        val made = client.createSession(null)
        client.updateSessionTitle(made.sessionId, title)
        assertEquals(title, client.listSessions().single { it.sessionId == made.sessionId }.title)

        // A reply the relay sends in parts is joined before it reaches the waiting request.
        val deferred = CompletableDeferred<Reply>()
        // Registering the deferred under rid r1 is what lets handleMessage deliver the parts to
        // this waiter.
        RelayClient.pending["r1"] = deferred
        // Parts 0 to 2 carry the bodies "[1,", "2," and "3]", with more set to true until the last
        // part; only part 0 has status and contentType, yet the joined Reply keeps both.
        RelayClient.handleMessage("""{"type":"rc.res","rid":"r1","status":200,"contentType":"application/json","part":0,"body":"[1,","more":true}""")
        RelayClient.handleMessage("""{"type":"rc.res","rid":"r1","part":1,"body":"2,","more":true}""")
        RelayClient.handleMessage("""{"type":"rc.res","rid":"r1","part":2,"body":"3]","more":false}""")
        assertEquals(Reply(200, "[1,2,3]", "application/json"), RelayClient.awaitReply("r1", deferred, 1_000))
    }
}

/*
 * Exercises SidecarApi and AccountApi end to end over real HTTP against local desktop and account
 * servers that are started once for the whole class. The companion object starts both servers on
 * free ports before any test runs. It also puts the account server's URL in a system property.
 * After the last test it closes both servers and clears that property. Every test therefore shares
 * one pair of servers and whatever state they hold. Tests that expect an error run the call
 * through failure, which turns a thrown exception into a value that can be asserted.
 */
package app.relay

import app.data.model.AccountDevice
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import server.AccountServer
import server.DesktopServer
import server.startAccount
import server.startDesktop

/** SidecarApi and AccountApi through the real ktor client and okhttp, against the stand-in servers. */
class ClientsTest {
    companion object {
        private lateinit var desktop: DesktopServer
        private lateinit var account: AccountServer
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun start() {
            // Port 0 lets the system choose a free port; desktop.port then reports the one
            // actually bound, and base is built from it.
            desktop = startDesktop(0, "pw")
            account = startAccount(0)
            base = "http://127.0.0.1:${desktop.port}"
            // Set before any test runs and cleared again in stop, so the account server's URL does
            // not leak into other test classes.
            System.setProperty("fenvivan.account.url", "http://127.0.0.1:${account.port}")
        }

        @AfterClass @JvmStatic
        fun stop() {
            desktop.close()
            account.close()
            System.clearProperty("fenvivan.account.url")
        }
    }

    /**
     * runBlocking rethrows whatever the block throws and runCatching captures it; a call that
     * succeeds gives null.
     */
    private fun <T> failure(block: suspend () -> T): Throwable? = runCatching { runBlocking { block() } }.exceptionOrNull()

    @Test
    fun desktopSessions() = runBlocking {
        val api = SidecarApi()
        val created = api.createSession(base, "pw", "/w")
        assertEquals("/w", created.directory)
        assertTrue(api.listSessions(base, "pw").any { it.sessionId == created.sessionId })
        assertEquals("Renamed", api.renameSession(base, "pw", created.sessionId, "Renamed").title)
        api.deleteSession(base, "pw", created.sessionId)
        assertTrue(api.listSessions(base, "pw").none { it.sessionId == created.sessionId })
        // A session the desktop no longer has: 404, which the client reads as no messages.
        assertTrue(api.listMessages(base, "pw", created.sessionId).isEmpty())
        assertEquals("Stand-in Desktop", api.fetchServerName(base, 2000))
    }

    @Test
    fun desktopErrors() {
        val api = SidecarApi()
        // A wrong password is expected to surface as UnauthorizedException, not just any failure.
        assertTrue(failure { api.listSessions(base, "wrong") } is UnauthorizedException)
        val e = failure { api.renameSession(base, "pw", "missing", "x") }
        // Interpolating e into the message shows whatever was actually thrown, or null, when the
        // check fails.
        assertTrue("$e", e is ApiException && e.statusCode == 404)
    }

    @Test
    fun accountSignInDevicesAndAccess() = runBlocking {
        val api = AccountApi()
        val session = api.signIn(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD, "Phone")
        // Each entry is cast to AccountDevice to read isCurrent; after this sign-in at least one
        // device must be marked current.
        assertTrue(api.getDevices(session.token).devices.any { (it as AccountDevice).isCurrent })
        // The licence check of the stand-in always refuses.
        assertEquals("license_required", api.getAccountAccess(session.token).reason)
        // An unknown token is reported as reason session_invalid in the reply rather than as a
        // thrown exception.
        assertEquals("session_invalid", api.getAccountAccess("expired").reason)
    }
}

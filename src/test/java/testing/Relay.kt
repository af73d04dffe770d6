/*
 * A JUnit rule whose factories start servers on free ports and queue each for closing; after()
 * disconnects SessionManager first, then closes the servers in the order they started.
 */
package testing

import app.relay.SessionManager
import org.junit.rules.ExternalResource
import server.AccountServer
import server.DesktopServer
import server.startAccount
import server.startDesktop

/**
 * The stand-in desktop and account server (with its relay) that a test starts, the app's account URL
 * pointed at the account server; after the test the relay is disconnected and the servers closed.
 */
class Relay : ExternalResource() {
    private val closing = mutableListOf<AutoCloseable>()

    /** A stand-in desktop, password "pw". */
    fun desktop(): DesktopServer = startDesktop(0, "pw").also { closing += it }

    /** The stand-in account server, its relay reaching [desktop], set as the app's account URL. */
    fun account(desktop: DesktopServer? = null): AccountServer = startAccount(0, desktop = desktop).also {
        closing += it
        // Set on every call, so the account server started last is the one the app reaches.
        System.setProperty("fenvivan.account.url", "http://127.0.0.1:${it.port}")
    }

    override fun after() {
        SessionManager.disconnect()
        closing.forEach { it.close() }
    }
}

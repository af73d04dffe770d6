/*
 * Test helpers: linkDesktop starts a desktop server on a free port and blocks until its URL and
 * password are saved as sidecar credentials; createSession posts an empty session to a server and
 * returns its id.
 */
package testing

import android.content.Context
import app.sidecar.SessionRepository
import kotlinx.coroutines.runBlocking
import server.DesktopServer
import server.startDesktop

/** The stand-in desktop (password desktop123) started and linked on the LAN, the phone on the device's Wi-Fi. */
fun linkDesktop(context: Context): DesktopServer {
    device.wifi(context)
    return startDesktop(0, "desktop123").also {
        runBlocking { SessionRepository.getInstance(context).setSidecarCredentials("http://127.0.0.1:${it.port}", "desktop123") }
    }
}

/** Makes a session on [desktop] (a few ms after the last, so their times differ) and gives its id. */
fun createSession(desktop: DesktopServer): String {
    Thread.sleep(3)
    val (_, created) = desktop.handle("POST", "/session", "{}")
    // Takes the first "id" string in the reply; !! fails the test when none is found.
    return Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]
}

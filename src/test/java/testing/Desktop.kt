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

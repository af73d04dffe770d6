package testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import app.sidecar.SessionRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.DesktopServer
import server.startDesktop

/** The phone on Wi-Fi (127.0.0.2/24 on the loopback), as the LAN path needs. */
fun wifi(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply { addLinkAddress(LinkAddress("127.0.0.2/24")) })
}

/** The stand-in desktop (password desktop123) started and linked on the LAN, the phone on Wi-Fi. */
fun linkDesktop(context: Context): DesktopServer {
    wifi(context)
    return startDesktop(0, "desktop123").also {
        runBlocking { SessionRepository.getInstance(context).setSidecarCredentials("http://127.0.0.1:${it.port}", "desktop123") }
    }
}

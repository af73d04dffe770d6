@file:JvmName("RemoteUiCopy")

package app.session2

import android.graphics.Bitmap
import app.relay.ConnectionState
import app.relay.SidecarTasks

/** Kotlin's named-argument copy of the Java [RemoteUi]: each field left out keeps its value. */
fun RemoteUi.copy(
    url: String = this.url,
    password: String = this.password,
    savedUrl: String? = this.savedUrl,
    connecting: Boolean = this.connecting,
    connected: Boolean = this.connected,
    lanReady: Boolean = this.lanReady,
    wsConnected: Boolean = this.wsConnected,
    lastEvent: String? = this.lastEvent,
    error: String? = this.error,
    fcmRegistered: Boolean = this.fcmRegistered,
    scanning: Boolean = this.scanning,
    scanProgress: Int = this.scanProgress,
    found: List<DiscoveredServer> = @Suppress("UNCHECKED_CAST") (this.found as List<DiscoveredServer>),
    retryIn: Int = this.retryIn,
    live: Boolean = this.live,
    tasks: SidecarTasks = this.tasks,
    pendingPair: PendingPair? = this.pendingPair,
    pendingFound: String? = this.pendingFound,
    relayState: ConnectionState = this.relayState,
    relayError: String? = this.relayError,
    relayBusy: Boolean = this.relayBusy,
    frame: Bitmap? = this.frame,
    rtc: Boolean = this.rtc,
    direct: Boolean = this.direct,
): RemoteUi = RemoteUi(
    url, password, savedUrl, connecting, connected, lanReady, wsConnected, lastEvent, error, fcmRegistered,
    scanning, scanProgress, found, retryIn, live, tasks, pendingPair, pendingFound, relayState, relayError,
    relayBusy, frame, rtc, direct,
)

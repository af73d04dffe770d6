@file:JvmName("ChatUiCopy")
package app.session2

import app.relay.SidecarMessage
import app.relay.SidecarMessageInfo
import app.relay.SidecarSessionInfo

/** The data-class copy the Kotlin callers use on the Java state ChatUi: unnamed fields keep their value. */
fun ChatUi.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    sidecarUrl: String? = this.sidecarUrl,
    remote: Boolean = this.remote,
    linked: Boolean = this.linked,
    sessions: List<SidecarSessionInfo> = this.sessions,
    active: SidecarSessionInfo? = this.active,
    messages: List<SidecarMessage> = this.messages,
    sending: Boolean = this.sending,
    connected: Boolean = this.connected,
    wsConnected: Boolean = this.wsConnected,
    streaming: Boolean = this.streaming,
    files: List<app.relay.SidecarFileDiff> = this.files,
): ChatUi = ChatUi(loading, error, sidecarUrl, remote, linked, sessions, active, messages, sending, connected, wsConnected, streaming, files)

/** The data-class copy of the Java message class SidecarMessage. */
fun SidecarMessage.copy(
    info: SidecarMessageInfo = this.info,
    parts: List<app.relay.SidecarMessagePart> = this.parts,
): SidecarMessage = SidecarMessage(info, parts)

/*
 * Extensions that the home view model's Kotlin jobs call on Java types. They are a named-argument
 * copy of HomeUi, setLastSessionId on the settings store, and a HomeUiBuilder function. That
 * function takes the sidecar URL, the relay ConnectionState and the linked flag, forwards them to
 * the Java HomeUiBuilder and casts its result to HomeUi.
 */
@file:JvmName("HomeSupport")

package app.session2

import app.relay.ConnectionState
import app.relay.SidecarSessionInfo
import app.sidecar.SessionRepository

// What the Kotlin jobs of the home view model (HomeViewModel) use of the Java classes.

/** Kotlin's named-argument copy of the Java [HomeUi]: each field left out keeps its value. */
fun HomeUi.copy(
    loading: Boolean = this.loading,
    creating: Boolean = this.creating,
    sidecarUrl: String? = this.sidecarUrl,
    remote: Boolean = this.remote,
    direct: Boolean = this.direct,
    linked: Boolean = this.linked,
    sessions: List<SidecarSessionInfo> = this.sessions,
    error: String? = this.error,
    created: Boolean = this.created,
): HomeUi = HomeUi(loading, creating, sidecarUrl, remote, direct, linked, sessions, error, created)

/** The session the chat opens next: the store's pending session id. */
suspend fun SessionRepository.setLastSessionId(sessionId: String?) {
    // createSession and openSession both store their id through this call, so whichever of them
    // ran last decides the pending session.
    setPendingSessionId(sessionId)
}

/** One combination of the Java [HomeUiBuilder]: the link state of the sidecar URL, relay state and desktop flag. */
fun HomeUiBuilder(sidecarUrl: String?, status: ConnectionState, linked: Boolean): HomeUi =
    HomeUiBuilder(4, null).e(sidecarUrl, status, linked, null) as HomeUi

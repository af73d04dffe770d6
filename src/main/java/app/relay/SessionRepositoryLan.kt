/*
 * Lets the settings store stand in for the desktop link. settings and desktopState expose saved
 * values as flows, and each REST extension reads the saved URL and password through lan() at call
 * time, then forwards them with its own arguments to the SidecarApi instance. With this JvmName,
 * Java reaches these as static methods of SessionRepositoryLan taking the repository first.
 * Nothing is cached, so a changed link applies from the next call.
 */
@file:JvmName("SessionRepositoryLan")

package app.relay

import app.sidecar.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What RemoteApiClient's fallback asks of the settings store: the saved desktop link, and the
// desktop's REST calls made directly to it on the local network.

/** The saved desktop link as `{"url","password"}`; null when no URL is saved. */
val SessionRepository.settings: Flow<String?>
    get() = combine(sidecarUrl, sidecarPassword) { url, password ->
        url?.let { JsonObject(mapOf("url" to JsonPrimitive(it), "password" to JsonPrimitive(password))).toString() }
    }

/** What the desktop last left in the store: its projects. */
val SessionRepository.desktopState: Flow<String?>
    get() = projects

/** The saved desktop link, read straight from the store. */
private suspend fun SessionRepository.lan(): DesktopEndpoint =
    sidecarUrl.first()?.takeIf { it.isNotBlank() }?.let { DesktopEndpoint(it, sidecarPassword.first()) }
        ?: throw ApiException("No desktop linked. Pair in Remote tab.", 0)

/**
 * A getter, so SidecarApi.instance is read again on every use.
 */
private val desktop get() = SidecarApi.instance

/**
 * Each function below runs lan() first, so with no usable URL it throws ApiException before any
 * request is sent.
 */
suspend fun SessionRepository.listSessions(): List<SidecarSessionInfo> =
    lan().let { desktop.listSessions(it.url, it.password) }

suspend fun SessionRepository.createSession(directory: String?): SidecarSessionInfo =
    lan().let { desktop.createSession(it.url, it.password, directory) }

/**
 * The session id and the new title go to renameSession.
 */
suspend fun SessionRepository.updateSessionTitle(sessionId: String, title: String): SidecarSessionInfo =
    lan().let { desktop.renameSession(it.url, it.password, sessionId, title) }

/**
 * Fetches the whole session list and takes the first entry with that id; null when none matches.
 */
suspend fun SessionRepository.getSessionAsSidecar(sessionId: String): SidecarSessionInfo? =
    listSessions().firstOrNull { it.sessionId == sessionId }

suspend fun SessionRepository.deleteSession(sessionId: String) =
    lan().let { desktop.deleteSession(it.url, it.password, sessionId) }

/**
 * The last argument to sendPrompt is always null here.
 */
suspend fun SessionRepository.sendPrompt(sessionId: String, parts: List<SidecarPromptPart>, model: SidecarModelRef?) =
    lan().let { desktop.sendPrompt(it.url, it.password, sessionId, parts, model, null) }

suspend fun SessionRepository.listMessages(sessionId: String): List<SidecarMessage> =
    lan().let { desktop.listMessages(it.url, it.password, sessionId) }

suspend fun SessionRepository.listSessionDiffs(sessionId: String): List<SidecarFileDiff> =
    lan().let { desktop.listSessionDiffs(it.url, it.password, sessionId) }

/**
 * The token goes unchanged to registerFcmToken.
 */
suspend fun SessionRepository.registerPushToken(token: String) =
    lan().let { desktop.registerFcmToken(it.url, it.password, token) }

suspend fun SessionRepository.listProviders(): SidecarProviderList =
    lan().let { desktop.listProviders(it.url, it.password) }

suspend fun SessionRepository.getProviderAuthMethods(): Map<String, List<SidecarAuthMethod>> =
    lan().let { desktop.getProviderAuthMethods(it.url, it.password) }

/**
 * A null from startOAuth is passed back as it is.
 */
suspend fun SessionRepository.startOAuth(providerId: String, method: Int): SidecarOAuthStart? =
    lan().let { desktop.startOAuth(it.url, it.password, providerId, method) }

suspend fun SessionRepository.completeOAuth(providerId: String, method: Int, code: String?) =
    lan().let { desktop.completeOAuth(it.url, it.password, providerId, method, code) }

suspend fun SessionRepository.setApiKey(providerId: String, key: String) =
    lan().let { desktop.setApiKey(it.url, it.password, providerId, key) }

/**
 * Calls removeAuth on the desktop for this provider.
 */
suspend fun SessionRepository.clearAuth(providerId: String) =
    lan().let { desktop.removeAuth(it.url, it.password, providerId) }

suspend fun SessionRepository.listTasks(): SidecarTasks =
    lan().let { desktop.listTasks(it.url, it.password) }

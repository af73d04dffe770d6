/*
 * Sends REST calls to a linked desktop either as `rc.req` JSON messages over the relay or, when
 * the desktop is not online through the relay, through a fallback lambda backed by the session
 * repository. Each public call builds a path, method and optional JSON body, then hands `request`
 * an `onOk` decoder and an `onFallback` lambda. `request` picks the route and compresses and
 * chunks the body. It registers a `CompletableDeferred` under a random rid in the relay client's
 * shared `pending` map, waits up to 30 s for the reply and maps its status to a value or an
 * exception. One instance per process comes from `getInstance`.
 */
package app.relay

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import app.sidecar.SessionRepository
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * REST calls to the linked desktop, tunnelled over the relay as `rc.req` messages.
 */
class RemoteApiClient(
    private val context: Context,
    private val store: SessionRepository,
) {
    /**
     * Shared resolver, used both to turn saved settings into an endpoint and, through
     * `decodeOrThrow`, to decode response bodies.
     */
    private val api = DesktopResolver.instance
    @JvmField val json = ClientCacheHolder.cache

    // --- Settings / desktop state ---

    /** Last persisted desktop settings, or null when no desktop is linked. */
    suspend fun loadSettings(): String? = store.settings.first()

    /** Last persisted desktop state. */
    suspend fun loadDesktopState(): String? = store.desktopState.first()

    /** Resolves the desktop endpoint from the saved settings and desktop state; null when no desktop is linked. */
    suspend fun loadEndpoint(): DesktopEndpoint? {
        // Without settings this returns null before desktop state is read; desktop state may
        // itself be null and is still passed to `resolve`.
        val settingsJson = loadSettings() ?: return null
        val desktopJson = loadDesktopState()
        return api.resolve(settingsJson, desktopJson)
    }

    // --- REST over relay ---

    suspend fun isConnected(): Boolean = loadSettings() != null && isNetworkAvailable()

    /**
     * Only Wi-Fi or Ethernet counts, so a cellular-only device returns false and `request` never
     * takes the fallback there; a missing service, network or capability set also yields false.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * True if a desktop address is saved or the relay connection state reports itself active.
     */
    suspend fun checkReachable(): Boolean =
        loadSettings() != null || SessionManager.relayClient.state.isActive()

    // --- Session CRUD ---

    suspend fun listSessions(): List<SidecarSessionInfo> =
        request(
            "/session",
            onOk = { api.decodeOrThrow<List<SidecarSessionInfo>>(json, it) },
            onFallback = { store.listSessions() },
        )

    suspend fun createSession(directory: String? = null): SidecarSessionInfo {
        // Sends `{"directory":"…"}`, or the literal `{}` when no directory is given.
        val body = directory?.let { JsonObject(mapOf("directory" to JsonPrimitive(it))).toString() } ?: "{}"
        return request(
            path = "/session",
            method = "POST",
            body = body,
            contentType = "application/json",
            onOk = { api.decodeOrThrow(json, it) },
            onFallback = {
                store.createSession(directory)
            },
        )
    }

    /** Starts the OAuth flow for a provider. */
    suspend fun authorizeOAuth(providerId: String, method: Int): SidecarOAuthStart {
        // Joins the entries by hand into JSON text, so method 2 becomes `{"method":2}`.
        val body = JsonObject(
            buildMap { put("method", JsonPrimitive(method)) },
        ).entries.joinToString(",", "{", "}") { it.key.let { k -> "\"$k\":${it.value}" } }
        // The fallback turns a null OAuth start into an error, so callers always receive a start
        // object or an exception.
        return request(
            path = "/provider/${RemoteApiClient.encodePathSegment(providerId)}/oauth/authorize",
            method = "POST",
            body = body,
            contentType = "application/json",
            onOk = { api.decodeOrThrow(json, it) },
            onFallback = { store.startOAuth(providerId, method) ?: error("OAuth authorize failed") },
        )
    }

    /** Completes the OAuth flow, optionally with the authorization code. */
    suspend fun oauthCallback(providerId: String, method: Int, code: String?) {
        val body = JsonObject(
            buildMap {
                put("method", JsonPrimitive(method))
                // The code key is omitted when null, so a call with method 1 and no code sends
                // only `{"method":1}`.
                if (code != null) put("code", JsonPrimitive(code))
            },
        ).toString()
        // The trailing lambda is `onFallback`; the reply body is ignored because `onOk` returns
        // Unit.
        request(
            path = "/provider/${RemoteApiClient.encodePathSegment(providerId)}/oauth/callback",
            method = "POST",
            body = body,
            contentType = "application/json",
            onOk = { Unit },
        ) {
            // On fallback the desktop is called on the local network.
            store.completeOAuth(providerId, method, code)
        }
    }

    /** Store an API key for a provider via desktop. */
    suspend fun saveAuthKey(providerId: String, key: String) {
        // Body is `{"type":"api","key":…}`, with the key as a JSON string.
        val body = JsonObject(
            buildMap {
                put("type", JsonPrimitive("api"))
                put("key", JsonPrimitive(key))
            },
        ).toString()
        request(
            path = "/auth/${RemoteApiClient.encodePathSegment(providerId)}",
            method = "PUT",
            body = body,
            contentType = "application/json",
            onOk = { Unit },
        ) {
            // On fallback the key goes to the desktop on the local network.
            store.setApiKey(providerId, key)
        }
    }

    /**
     * A GET 404 on `/control/tasks` raises an `ApiException` instead of decoding an empty default.
     */
    suspend fun listTasks(): SidecarTasks =
        request(
            "/control/tasks",
            onOk = { api.decodeOrThrow(json, it) },
            onFallback = { store.listTasks() },
        )

    /**
     * The fallback writes the title, then reads the session back, and fails if it cannot be read.
     */
    suspend fun updateSessionTitle(sessionId: String, title: String): SidecarSessionInfo {
        val body = JsonObject(mapOf("title" to JsonPrimitive(title))).toString()
        return request(
            path = "/session/${RemoteApiClient.encodePathSegment(sessionId)}",
            method = "PATCH",
            body = body,
            contentType = "application/json",
            onOk = { api.decodeOrThrow(json, it) },
            onFallback = {
                store.updateSessionTitle(sessionId, title)
                store.getSessionAsSidecar(sessionId) ?: error("Update title failed")
            },
        )
    }

    /** Register this client's FCM token with the desktop. */
    suspend fun registerPushToken(token: String) {
        val body = JsonObject(
            mapOf("token" to JsonPrimitive(token)),
        ).toString()
        request(
            path = "/control/fcm-token",
            method = "POST",
            body = body,
            contentType = "application/json",
            onOk = { Unit },
        ) {
            // Fallback route for the same token when the relay cannot carry the request.
            store.registerPushToken(token)
        }
    }

    suspend fun sendPromptAsync(
        sessionId: String,
        parts: List<SidecarPromptPart>,
        model: SidecarModelRef?,
    ) {
        // Encoded with the shared `json` configuration; the third constructor argument is always
        // null here.
        val body = json.encodeToString(
            SidecarPromptRequest.Companion.serializer() as KSerializer<SidecarPromptRequest>,
            SidecarPromptRequest(parts, model, null),
        )
        request(
            path = "/session/${RemoteApiClient.encodePathSegment(sessionId)}/prompt_async",
            method = "POST",
            body = body,
            contentType = "application/json",
            onOk = { Unit },
            onFallback = { store.sendPrompt(sessionId, parts, model) },
        )
    }

    /**
     * A 204 or blank reply leads to `onOk("{}")`, which returns Unit, so a successful delete
     * yields no value.
     */
    suspend fun deleteSession(sessionId: String) {
        request(
            path = "/session/${RemoteApiClient.encodePathSegment(sessionId)}",
            method = "DELETE",
            onOk = { Unit },
            onFallback = { store.deleteSession(sessionId) },
        )
    }

    /**
     * The decoded value is cast to a list. On a GET 404 `request` tries `onOk("{}")` first and, if
     * that throws, `onOk("[]")`.
     */
    suspend fun listMessages(sessionId: String): List<SidecarMessage> =
        request(
            "/session/${RemoteApiClient.encodePathSegment(sessionId)}/message",
            onOk = { ResponseDecoder(this, 7).invoke(it) as List<SidecarMessage> },
            onFallback = { store.listMessages(sessionId) },
        )

    /**
     * Same pattern as `listMessages`, with a different `ResponseDecoder` argument.
     */
    suspend fun listSessionDiffs(sessionId: String): List<SidecarFileDiff> =
        request(
            "/session/${RemoteApiClient.encodePathSegment(sessionId)}/diff",
            onOk = { ResponseDecoder(this, 9).invoke(it) as List<SidecarFileDiff> },
            onFallback = { store.listSessionDiffs(sessionId) },
        )

    /**
     * `/provider` is one of the GET paths whose 404 raises instead of decoding an empty default.
     */
    suspend fun listProviders(): SidecarProviderList =
        request(
            "/provider",
            onOk = { ResponseDecoder(this, 5).invoke(it) as SidecarProviderList },
            onFallback = { store.listProviders() },
        )

    /**
     * The decoded map is cast without checking its key or value types.
     */
    suspend fun getProviderAuthMethods(): Map<String, List<SidecarAuthMethod>> =
        request(
            "/provider/auth",
            onOk = { ResponseDecoder(this, 0).invoke(it) as Map<String, List<SidecarAuthMethod>> },
            onFallback = { store.getProviderAuthMethods() },
        )

    /** Removes the stored credentials of a provider on the desktop. */
    suspend fun clearAuth(providerId: String) {
        // The provider id is path-encoded the same way as in `saveAuthKey`, so both calls address
        // the same `/auth/…` path.
        request(
            path = "/auth/${RemoteApiClient.encodePathSegment(providerId)}",
            method = "DELETE",
            onOk = { Unit },
            onFallback = { store.clearAuth(providerId) },
        )
    }

    /**
     * The chat event socket of the desktop saved for the local network (`ws://host/event`), or null
     * when no address is saved; over the relay the events come on the relay socket instead.
     */
    suspend fun resolveWebSocketUrl(): String? {
        // Null when no settings are saved. Otherwise the remote-control socket URL is built and
        // only its first `/control/ws/remote` is replaced; a URL without that text comes back
        // unchanged.
        val endpoint = loadEndpoint() ?: return null
        // The remote-control socket's address (scheme, ws, password), at the event path.
        return SidecarApi.remoteControlWsUrl(endpoint.url, endpoint.password).replaceFirst("/control/ws/remote", "/event")
    }

    // --- Core dispatch ---

    /**
     * Sends a request to the desktop as `rc.req` messages over the relay. [onFallback] runs when the
     * relay cannot carry the request and a saved desktop may be reachable on the local network.
     */
    suspend fun <T> request(
        path: String,
        method: String = "GET",
        body: String? = null,
        contentType: String? = null,
        onOk: (String) -> T,
        onFallback: suspend () -> T,
    ): T {
        // Settings are read once here and reused for both the fallback decision and the offline
        // error message.
        val settings = loadSettings()
        val canFallback = settings != null && isNetworkAvailable()
        // Relay online state decides the branch before any socket is examined.
        val desktopOnline = SessionManager.isOnline()

        // While the desktop is offline, the fallback is used if possible. Otherwise the exception
        // text depends on state: an active relay means reconnecting, saved settings mean the
        // address only works on its local network, and neither means nothing is paired. All use
        // status 0.
        if (!desktopOnline) {
            if (canFallback) return onFallback()
            return if (SessionManager.relayClient.state.isActive()) {
                throw ApiException("Reconnecting to desktop…", 0)
            } else if (settings != null) {
                throw ApiException("Saved desktop address is reachable only on its local network.", 0)
            } else {
                throw ApiException("No desktop linked. Pair in Remote tab.", 0)
            }
        }

        val relay = SessionManager.relayClient
        val socket = relay.webSocket
        // The alternate sender is only considered while its enabled flag is set.
        val altSender = relay.altSender?.takeIf { relay.altSenderEnabled }
        // `&&` binds tighter than `||`, so this reads as (socket present and ONLINE) or alternate
        // sender present.
        val result: Reply = if (socket != null && relay.state == ConnectionState.ONLINE || altSender != null) {
            run send@{
                val rid = UUID.randomUUID().toString()
                val deferred = CompletableDeferred<Reply>()
                // The deferred is registered before anything is sent, so a reply arriving quickly
                // finds it. Every send-failure path removes it again.
                relay.pending[rid] = deferred
                // Bodies travel gzip-compressed and Base64-encoded.
                val encoded = if (body != null) {
                    val bytes = ByteArrayOutputStream()
                    // `use` closes the gzip stream, which flushes its trailer before the bytes are
                    // read.
                    GZIPOutputStream(bytes).use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    // NO_WRAP keeps the Base64 text on one line so it fits in a JSON string.
                    Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
                } else {
                    null
                }
                // The alternate sender carries only bodyless requests or encoded bodies of at most
                // 48000 chars. A 60000-char body goes to the socket, and if the socket is null the
                // lambda below returns false.
                val useAltSender = altSender != null && (encoded == null || encoded.length <= 48000)
                val sender: (String) -> Boolean =
                    if (useAltSender) altSender!! else { text -> socket?.send(text) ?: false }
                // With the socket, a 350000-char body becomes three parts of 160000, 160000 and
                // 30000 chars, marked `more` true, true and false.
                val chunkSize = if (useAltSender) 48000 else 160000
                if (encoded != null && encoded.length > chunkSize) {
                    // Large bodies are split into numbered parts; only the first carries method and path.
                    var part = 0
                    var start = 0
                    // `start` advances to `end` each pass, so parts are contiguous and the last
                    // one ends exactly at the body length.
                    while (start < encoded.length) {
                        val end = minOf(start + chunkSize, encoded.length)
                        val more = end < encoded.length
                        val message = buildJsonObject {
                            put("type", JsonPrimitive("rc.req"))
                            put("rid", JsonPrimitive(rid))
                            // Receivers must match later parts to the first by `rid` and order
                            // them by `part`.
                            if (part == 0) {
                                put("method", JsonPrimitive(method))
                                put("path", JsonPrimitive(path))
                                if (contentType != null) {
                                    put("contentType", JsonPrimitive(contentType))
                                }
                            }
                            put("part", JsonPrimitive(part))
                            put("body", JsonPrimitive(encoded.substring(start, end)))
                            put("more", JsonPrimitive(more))
                        }
                        // A failed part ends the request with "send failed"; parts already sent
                        // are not withdrawn.
                        if (!sender(message.toString())) {
                            relay.pending.remove(rid)
                            return@send Reply(0, "send failed", null)
                        }
                        part++
                        start = end
                    }
                    // One 30 s wait covers the whole multipart request, not each part.
                    relay.awaitReply(rid, deferred, 30000L)
                } else {
                    val message = buildJsonObject {
                        put("type", JsonPrimitive("rc.req"))
                        put("rid", JsonPrimitive(rid))
                        put("method", JsonPrimitive(method))
                        put("path", JsonPrimitive(path))
                        if (encoded != null) {
                            put("body", JsonPrimitive(encoded))
                        }
                        if (contentType != null) {
                            put("contentType", JsonPrimitive(contentType))
                        }
                        // A single message always carries `more` false and no `part` field.
                        put("more", JsonPrimitive(false))
                    }
                    if (!sender(message.toString())) {
                        relay.pending.remove(rid)
                        // Retry once over the relay socket when the alternate sender fails.
                        if (useAltSender && socket != null && relay.state == ConnectionState.ONLINE) {
                            relay.pending[rid] = deferred
                            if (socket.send(message.toString())) {
                                return@send relay.awaitReply(rid, deferred, 30000L)
                            }
                            relay.pending.remove(rid)
                        }
                        // Status 0 here marks a local failure, not a desktop reply.
                        Reply(0, "send failed", null)
                    } else {
                        relay.awaitReply(rid, deferred, 30000L)
                    }
                }
            }
        } else {
            Reply(0, "not connected", null)
        }

        // Status 0 only comes from locally built replies or from `awaitReply`; any other status is
        // from the desktop.
        return if (result.status != 0) {
            when {
                // 401 is checked first, so it raises `UnauthorizedException` for every path and
                // method.
                result.status == 401 -> throw UnauthorizedException()
                // The query string is dropped before matching, so `/session?x=1` also raises on
                // 404.
                result.status == 404 && method == "GET" && path.substringBefore('?') in setOf(
                    "/session",
                    "/provider",
                    "/control/tasks",
                ) -> {
                    throw ApiException(result.body.ifBlank { "not found" }, 404)
                }
                // Other GET 404s become an empty object or, if decoding that throws, an empty
                // array.
                result.status == 404 && method == "GET" -> runCatching { onOk("{}") }.getOrElse { onOk("[]") }
                // Any non-2xx status raises with the desktop's body as the message.
                result.status !in 200..299 && result.status != 204 ->
                    throw ApiException(result.body, result.status)
                result.status == 204 || result.body.isBlank() ->
                    if (method == "POST" && path.substringBefore('?') == "/session") {
                        throw ApiException("empty session", result.status)
                    } else {
                        // Empty successful replies are decoded as `{}` first, then `[]` if that
                        // throws.
                        runCatching { onOk("{}") }.getOrElse { onOk("[]") }
                    }
                else -> onOk(result.body)
            }
        } else {
            when {
                // GET requests fall back on any status-0 result. Other methods fall back only when
                // the body is exactly one of the two local failure strings, so a write that was
                // sent but got no usable reply is not repeated.
                canFallback && (
                    method == "GET" ||
                        result.body == "not connected" ||
                        result.body == "send failed"
                    ) -> onFallback()
                else -> throw ApiException(result.body.ifBlank { "not connected" }, 0)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: RemoteApiClient? = null

        /** The one client of the process, on the process's [SessionRepository]. */
        @JvmStatic
        fun getInstance(context: Context): RemoteApiClient =
            instance ?: synchronized(this) {
                // The client keeps the application context when there is one, not the caller's
                // context; the second null check stops two threads from each building a client.
                instance ?: RemoteApiClient(context.applicationContext ?: context, SessionRepository.factory.getInstance(context))
                    .also { instance = it }
            }

        /**
         * Alias of `getInstance`; it returns the same shared client, never a new one.
         */
        @JvmStatic
        fun create(context: Context): RemoteApiClient = getInstance(context)

        /**
         * Only slashes are escaped: `a/b c` becomes `a%2Fb c`, and spaces and other reserved
         * characters pass through unchanged.
         */
        fun encodePathSegment(s: String): String = s.replace("/", "%2F")
    }
}

/*
 * Wraps the HTTP endpoints of a sidecar server: provider auth, sessions and messages, providers,
 * prompts, diffs, and control calls such as hello, screenshot, peers, tasks and push token
 * registration, plus builders for two WebSocket URLs. Every REST method trims the trailing slash
 * from the base URL, appends a fixed path, adds an optional Basic auth header built from the
 * token, then maps the response the same way: 401 throws UnauthorizedException, a success status
 * is decoded from JSON, and anything else throws ApiException with the body text and status code.
 * Some reads turn 404 or an undecodable body into an empty result instead. All calls share one
 * client with no request deadline, except the server-name ping, which has its own client, takes
 * caller-supplied timeouts and swallows every error.
 */
package app.relay

import android.util.Base64
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Lets hello() declare its return type as Hello while the decoded type stays SidecarHello.
 */
typealias Hello = SidecarHello

/**
 * Keeps no state between calls beyond its two clients, so every method takes the base URL and
 * token anew.
 */
class SidecarApi {

    /**
     * Only its json setting is read here, to configure how the main client encodes request bodies
     * and decodes responses.
     */
    private val cache = ClientCacheHolder.cache

    private val httpClient = HttpClient {
        install(HttpTimeout) {
            // INFINITE_TIMEOUT_MS removes the whole-request limit, so a slow call on this client
            // has no request deadline and ends only on a connection failure or coroutine
            // cancellation.
            requestTimeoutMillis = HttpTimeoutConfig.INFINITE_TIMEOUT_MS
        }
        install(ContentNegotiation) {
            json(cache.json)
        }
    }

    /** Separate client for the server-name ping. */
    private val pingClient = HttpClient {
        // Installed with no defaults because Ktor rejects a per-request timeout block when
        // HttpTimeout is absent; fetchServerName sets all three limits on each call.
        install(HttpTimeout)
        // Uses the companion's Json, which ignores unknown keys, rather than the cache's instance.
        install(ContentNegotiation) { json(json) }
    }

    companion object {
        /**
         * Built once on first access; the factory result is cast, so anything other than a
         * SidecarApi throws ClassCastException here.
         */
        val instance: SidecarApi by lazy { SidecarApiFactory(0).b() as SidecarApi }

        /**
         * encodeDefaults = true means properties still at their default values are written into
         * encoded JSON too.
         */
        private val json by lazy { Json { ignoreUnknownKeys = true; encodeDefaults = true } }

        /**
         * Returns null for a null or empty token so callers skip the header entirely; otherwise
         * the token is paired with a fixed user name as user:token, UTF-8 encoded, then Base64
         * encoded with NO_WRAP so no line break ends up inside the header value.
         */
        private fun basicAuthHeader(token: String?): String? {
            if (token.isNullOrEmpty()) return null
            val raw = "opencode:$token"
            val bytes = raw.encodeToByteArray()
            val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            return "Basic $encoded"
        }

        /**
         * Escapes only the slash, so an id like a/b becomes a%2Fb and stays one path segment;
         * every other character is sent as is.
         */
        private fun String.encodePathSegment(): String =
            this.replace("/", "%2F")

        /**
         * WebSocket URL for the remote-control client. Same base handling as
         * REST: strip trailing slash, ensure scheme, swap http→ws / https→wss,
         * and attach the password as a query param.
         */
        fun remoteControlWsUrl(baseUrl: String, password: String?): String {
            var b = baseUrl.trimEnd('/')
            if (!b.startsWith("http://") && !b.startsWith("https://")) b = "http://$b"
            b = b.replace("http://", "ws://").replace("https://", "wss://")
            // No query at all when the password is null or empty; otherwise it is form-encoded, so
            // a space becomes a plus sign.
            val query = if (password.isNullOrEmpty()) ""
            else "?password=${java.net.URLEncoder.encode(password, "UTF-8")}"
            return "$b/control/ws/remote$query"
        }

        /**
         * WebSocket URL for a peer: `ws://.../control/ws?peer=&token=`.
         * Same base handling as [remoteControlWsUrl] (http→ws, ensure scheme).
         */
        fun peerWsUrl(baseUrl: String, peerName: String, token: String): String {
            var b = baseUrl.trimEnd('/')
            if (!b.startsWith("http://") && !b.startsWith("https://")) b = "http://$b"
            b = b.replace("http://", "ws://").replace("https://", "wss://")
            // Both parameters are always added and form-encoded, so peer and token appear in the
            // URL even when their values are empty.
            return "$b/control/ws" +
                "?peer=" + java.net.URLEncoder.encode(peerName, "UTF-8") +
                "&token=" + java.net.URLEncoder.encode(token, "UTF-8")
        }
    }

    // -- Auth / Provider endpoints --------------------------------------

    suspend fun getProviderAuthMethods(
        baseUrl: String,
        token: String?,
    ): Map<String, List<SidecarAuthMethod>> {
        val url = baseUrl.trimEnd('/') + "/provider/auth"
        // The success body is decoded straight into a map from each key to its list of auth
        // methods.
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        // Checked first so a rejected token surfaces as its own exception type rather than as a
        // generic ApiException.
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) {
            return resp.body()
        }
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun startOAuth(
        baseUrl: String,
        token: String?,
        providerId: String,
        methodIndex: Int,
        inputs: Map<String, String> = emptyMap(),
    ): SidecarOAuthStart? {
        val url = baseUrl.trimEnd('/') + "/provider/" + providerId.encodePathSegment() + "/oauth/authorize"
        val resp = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            // The method goes out as its numeric index, and inputs are included only when
            // non-empty, each value as a JSON string; methodIndex 1 with no inputs sends
            // {"method":1}.
            setBody(buildJsonObject {
                put("method", JsonPrimitive(methodIndex))
                if (inputs.isNotEmpty()) put("inputs", JsonObject(inputs.mapValues { JsonPrimitive(it.value) }))
            })
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) {
            // A success body that does not decode as SidecarOAuthStart yields null instead of
            // throwing, so callers must handle a null start.
            return runCatching { resp.body<SidecarOAuthStart>() }.getOrNull()
        }
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun completeOAuth(
        baseUrl: String,
        token: String?,
        providerId: String,
        methodIndex: Int,
        code: String? = null,
    ) {
        val url = baseUrl.trimEnd('/') + "/provider/" + providerId.encodePathSegment() + "/oauth/callback"
        val resp = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            setBody(buildJsonObject {
                put("method", JsonPrimitive(methodIndex))
                // The code field is left out entirely when null, so a flow without a code posts
                // only the method index.
                code?.let { put("code", JsonPrimitive(it)) }
            })
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun setApiKey(
        baseUrl: String,
        token: String?,
        providerId: String,
        key: String,
    ) {
        val url = baseUrl.trimEnd('/') + "/auth/" + providerId.encodePathSegment()
        // PUTs an entry typed api that carries the key, at the same path removeAuth deletes.
        val resp = httpClient.put(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            setBody(buildJsonObject {
                put("type", "api")
                put("key", key)
            })
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun removeAuth(baseUrl: String, token: String?, providerId: String) {
        val url = baseUrl.trimEnd('/') + "/auth/" + providerId.encodePathSegment()
        // Same path as setApiKey, sent as DELETE with no body.
        val resp = httpClient.delete(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    // -- Sessions / Messages --------------------------------------------

    suspend fun listSessions(baseUrl: String, token: String?): List<SidecarSessionInfo> {
        val url = baseUrl.trimEnd('/') + "/session"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return resp.body()
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun createSession(baseUrl: String, token: String?, directory: String? = null): SidecarSessionInfo {
        val url = baseUrl.trimEnd('/') + "/session"
        val resp = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            // Without a directory an empty JSON object is still sent, so the body always matches
            // the JSON content type.
            setBody(if (directory != null) buildJsonObject { put("directory", directory) } else buildJsonObject {})
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) {
            val info: SidecarSessionInfo = resp.body()
            // A session without an id is unusable.
            if (info.sessionId.isBlank()) throw ApiException("empty session", resp.status.value)
            // Returned only once the id check above passes, so callers never receive a session
            // with a blank id.
            return info
        }
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun renameSession(
        baseUrl: String,
        token: String?,
        sessionId: String,
        title: String,
    ): SidecarSessionInfo {
        val url = baseUrl.trimEnd('/') + "/session/" + sessionId.encodePathSegment()
        // PATCH carries only the title; the decoded response body is returned as the session info.
        val resp = httpClient.patch(url) {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("title", title) })
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return resp.body()
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun deleteSession(baseUrl: String, token: String?, sessionId: String) {
        val url = baseUrl.trimEnd('/') + "/session/" + sessionId.encodePathSegment()
        val resp = httpClient.delete(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess() || resp.status == HttpStatusCode.NoContent) return
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun listMessages(
        baseUrl: String,
        token: String?,
        sessionId: String,
    ): List<SidecarMessage> {
        val url = baseUrl.trimEnd('/') + "/session/" + sessionId.encodePathSegment() + "/message"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        // A missing session reads as having no messages rather than as an error.
        if (resp.status == HttpStatusCode.NotFound) return emptyList()
        if (resp.status.isSuccess()) return resp.body()
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    // -- Providers ------------------------------------------------------

    suspend fun listProviders(baseUrl: String, token: String?): SidecarProviderList {
        val url = baseUrl.trimEnd('/') + "/provider"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        // 404 yields the default empty list, the same result an undecodable body gets below.
        if (resp.status == HttpStatusCode.NotFound) return SidecarProviderList()
        if (resp.status.isSuccess()) {
            return try {
                resp.body()
            } catch (e: Exception) {
                // Fall back to an empty list if the body can't be decoded.
                SidecarProviderList()
            }
        }
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    // -- Messaging ------------------------------------------------------

    suspend fun sendPrompt(
        baseUrl: String,
        token: String?,
        sessionId: String,
        parts: List<SidecarPromptPart>,
        model: SidecarModelRef?,
        agent: String?,
    ) {
        // Posts to the async prompt endpoint and returns as soon as the status is accepted; on
        // success the response body is never read.
        val url = baseUrl.trimEnd('/') + "/session/" + sessionId.encodePathSegment() + "/prompt_async"
        val resp = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            setBody(SidecarPromptRequest(parts, model, agent))
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess() || resp.status == HttpStatusCode.NoContent) return
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun listSessionDiffs(
        baseUrl: String,
        token: String?,
        sessionId: String,
    ): List<SidecarFileDiff> {
        val url = baseUrl.trimEnd('/') + "/session/" + sessionId.encodePathSegment() + "/diff"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        // Both a 404 and a body that fails to decode yield an empty list, so callers cannot tell
        // those cases from a session with no diffs.
        if (resp.status == HttpStatusCode.NotFound) return emptyList()
        if (resp.status.isSuccess()) {
            return try {
                resp.body()
            } catch (e: Exception) {
                emptyList()
            }
        }
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    // -- Control plugin -------------------------------------------------

    suspend fun hello(baseUrl: String, token: String?): Hello {
        val url = baseUrl.trimEnd('/') + "/control/hello"
        val resp = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            // The body is a plain map of two strings: a fixed display name and the kind mobile.
            setBody(mapOf("name" to "FenviVan Phone", "kind" to "mobile"))
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return resp.body()
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun getScreenShot(baseUrl: String, token: String?): String? {
        val url = baseUrl.trimEnd('/') + "/control/screen"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) {
            // Only the jpeg field of the decoded ScreenShot is returned, and it may be null.
            val body: ScreenShot = resp.body()
            return body.jpeg
        }
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    /** Lists peers (excluding [excludeName]) via GET /control/peers.
     *  401 → [UnauthorizedException]. */
    suspend fun listPeers(baseUrl: String, token: String?, excludeName: String? = null): List<PeerInfo> {
        // A null or blank name sends no filter; otherwise it goes in the except parameter,
        // form-encoded.
        val q = if (excludeName.isNullOrBlank()) "" else
            "?except=" + java.net.URLEncoder.encode(excludeName, "UTF-8")
        val url = baseUrl.trimEnd('/') + "/control/peers$q"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        // The server wraps the list in a PeerList object; only its peers are returned.
        if (resp.status.isSuccess()) return resp.body<PeerList>().peers
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    /** Fetch the server name from the /control/ping endpoint. */
    suspend fun fetchServerName(baseUrl: String, timeoutMs: Long): String? = try {
        // No auth header is sent, and any exception, including a timeout or a failed connection,
        // makes the whole call return null.
        val url = baseUrl.trimEnd('/') + "/control/ping"
        val resp = pingClient.get(url) {
            // All three limits use the same value, so timeoutMs 2000 caps connecting, each socket
            // wait and the entire request at two seconds each.
            timeout {
                connectTimeoutMillis = timeoutMs
                socketTimeoutMillis = timeoutMs
                requestTimeoutMillis = timeoutMs
            }
        }
        val text = resp.bodyAsText()
        // The status must be a success and the body must contain a fixed marker string, or the
        // result is null. With the marker but no matching name field the result is an empty
        // string, which sets a recognised server without a name apart from an unreachable one. The
        // regex takes the first quoted name value, so {"name": "desk"} yields desk.
        if (resp.status.isSuccess() && text.contains("fenvivan")) {
            """"name"\s*:\s*"([^"]*)"""".toRegex().find(text)?.groupValues?.get(1) ?: ""
        } else null
    } catch (_: Exception) { null }

    suspend fun listTasks(baseUrl: String, token: String?): SidecarTasks {
        val url = baseUrl.trimEnd('/') + "/control/tasks"
        val resp = httpClient.get(url) {
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        // A server without the tasks endpoint reads as an empty default SidecarTasks.
        if (resp.status == HttpStatusCode.NotFound) return SidecarTasks()
        if (resp.status.isSuccess()) return resp.body()
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }

    suspend fun registerFcmToken(baseUrl: String, token: String?, fcmToken: String) {
        val url = baseUrl.trimEnd('/') + "/control/fcm-token"
        val resp = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            basicAuthHeader(token)?.let { header(HttpHeaders.Authorization, it) }
            // Sent as the JSON object {"token": ...}; a success status returns without reading the
            // body.
            setBody(mapOf("token" to fcmToken))
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        if (resp.status.isSuccess()) return
        throw ApiException(resp.bodyAsText(), resp.status.value)
    }
}

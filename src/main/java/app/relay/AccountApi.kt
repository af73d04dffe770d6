/*
 * Wraps the account and licence HTTP endpoints: signing in, polling and refreshing sessions,
 * listing and removing devices, logging out, and reading the account, remote relay and access
 * state. Every call goes through one shared Ktor client. Calls that return data pass their
 * response through tryRead, and calls that return nothing use ensureSuccess. Both turn a 401 into
 * UnauthorizedException and any other non-2xx status into ApiException. Authenticated calls send
 * the session token as a bearer header.
 */
package app.relay

import app.data.model.AccountAccess
import app.data.model.AccountAccessResponse
import app.data.model.AccountMe
import app.data.model.AuthPollResponse
import app.data.model.AuthStartResponse
import app.data.model.DevicesResponse
import app.data.model.Session
import app.data.model.SessionTokenDecoder
import app.data.model.SignInRequest
import app.bootstrap.AppLambdaHub
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class AccountApi {
    /**
     * Public and reused by ContentNegotiation, so extra fields sent by the server do not fail
     * decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    private val httpClient = HttpClient {
        install(ContentNegotiation) { json(json) }
        install(HttpTimeout, AppLambdaHub(3))
        install(DefaultRequest, AppLambdaHub(4))
    }

    suspend fun startAuth(deviceLabel: String): AuthStartResponse = tryRead {
        httpClient.post("/license/auth/start") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("device_label" to deviceLabel))
        }
    }

    /**
     * Throws IllegalStateException from error() when the server replies 2xx but leaves out the
     * token, the customer id or both expiry fields.
     */
    suspend fun signIn(email: String, password: String, deviceLabel: String): Session {
        val poll = tryRead<AuthPollResponse> {
            httpClient.post("/license/auth/signin") {
                contentType(ContentType.Application.Json)
                setBody(SignInRequest(email, password, deviceLabel))
            }
        }
        val token = poll.token ?: error("missing token")
        val customerId = poll.customerId ?: error("missing customer_id")
        // exp wins when both are present; expiresAt is used only when exp is null.
        val expiresAt = poll.exp ?: poll.expiresAt ?: error("missing expiry")
        return Session(
            token,
            customerId,
            SessionTokenDecoder.telegramUserIdOf(token),
            expiresAt,
        )
    }

    suspend fun pollAuth(requestId: String): AuthPollResponse {
        // Only slashes are escaped, so the id stays a single path segment; other characters are
        // sent unchanged.
        val encoded = requestId.replace("/", "%2F")
        return tryRead { httpClient.get("/license/auth/poll/$encoded") }
    }

    /**
     * Returns null for a 401, a missing expiry or an unresolvable customer id, while other non-2xx
     * statuses still throw through tryRead.
     */
    suspend fun refreshSession(jwt: String): Session? {
        val response = httpClient.post("/license/auth/refresh") {
            header("Authorization", bearerHeader(jwt))
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            return null
        }
        // The response was already fetched, so tryRead here only checks the status and decodes the
        // body.
        val refresh = tryRead<RefreshResponse> { response }
        // A successful refresh with neither exp nor expiresAt is treated like a rejected session
        // rather than an error.
        val expiry = refresh.exp ?: refresh.expiresAt ?: return null
        // Fall back to the subject of the new token, then of the old one
        val customerId = refresh.customerId
            ?: SessionTokenDecoder.decodeToken(refresh.token)?.sub?.takeIf { !it.isBlank() }
            ?: (SessionTokenDecoder.decodeToken(jwt)?.sub?.takeIf { !it.isBlank() } ?: return null)
        // The Telegram user id comes from the new token, or from the old one if the new one yields null.
        return Session(
            refresh.token,
            customerId,
            SessionTokenDecoder.telegramUserIdOf(refresh.token) ?: SessionTokenDecoder.telegramUserIdOf(jwt),
            expiry,
        )
    }

    suspend fun getDevices(jwt: String): DevicesResponse = tryRead {
        httpClient.get("/account/me/devices") {
            header("Authorization", bearerHeader(jwt))
        }
    }

    suspend fun removeDevice(jwt: String, deviceId: String) {
        // Escaped the same way as pollAuth so a slash in the id cannot change the route.
        val encoded = deviceId.replace("/", "%2F")
        val response = httpClient.delete("/account/me/devices/$encoded") {
            header("Authorization", bearerHeader(jwt))
        }
        ensureSuccess(response)
    }

    suspend fun logoutAllDevices(jwt: String) {
        val response = httpClient.post("/account/me/devices/logout-all") {
            header("Authorization", bearerHeader(jwt))
        }
        ensureSuccess(response)
    }

    suspend fun logout(jwt: String) {
        val response = httpClient.post("/license/auth/logout") {
            header("Authorization", bearerHeader(jwt))
        }
        ensureSuccess(response)
    }

    suspend fun getAccountMe(jwt: String): AccountMe = tryRead {
        httpClient.get("/account/me") {
            header("Authorization", bearerHeader(jwt))
        }
    }

    suspend fun getRemoteRelay(jwt: String): RemoteRelay = tryRead {
        httpClient.get("/license/remote/relay") {
            header("Authorization", bearerHeader(jwt))
        }
    }

    suspend fun getAccountAccess(jwt: String): AccountAccess {
        val response = httpClient.get("/license/auth/access") {
            header("Authorization", bearerHeader(jwt))
        }
        // A rejected token becomes an access value instead of an exception, so callers can branch
        // on "session_invalid" without a try block.
        if (response.status == HttpStatusCode.Unauthorized) {
            return AccountAccess(
                "session_invalid", 0,
            )
        }
        return tryRead<AccountAccessResponse> { response }.access
    }

    /**
     * Public so callers holding a raw HttpResponse can apply the same status rules as tryRead
     * without decoding a body.
     */
    suspend fun ensureSuccess(response: HttpResponse) {
        if (response.status == HttpStatusCode.Unauthorized) {
            throw UnauthorizedException()
        }
        if (response.status.value in 200..299) {
            return
        }
        // If reading the body itself fails, the HTTP reason phrase becomes the message, so
        // ApiException always carries some text.
        val message = runCatching { response.bodyAsText() }.getOrDefault(response.status.description)
        throw ApiException(message, response.status.value)
    }

    // 401 raises UnauthorizedException, other failures ApiException with the body text
    private suspend inline fun <reified T> tryRead(block: () -> HttpResponse): T {
        val response = block()
        if (response.status == HttpStatusCode.Unauthorized) {
            throw UnauthorizedException()
        }
        if (response.status.value in 200..299) {
            // Decoding into T needs the reified type and the JSON content negotiation installed on
            // the client.
            return response.body()
        }
        val message = runCatching { response.bodyAsText() }.getOrDefault(response.status.description)
        throw ApiException(message, response.status.value)
    }

    private fun bearerHeader(jwt: String): String = "Bearer $jwt"
}

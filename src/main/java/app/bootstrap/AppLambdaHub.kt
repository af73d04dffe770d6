/*
 * Stands in for many small configuration callbacks. The kind fixed at construction picks which
 * cast and which setting invoke applies to its argument. k is the same call for callers that need
 * a returned value.
 */
package app.bootstrap

import app.relay.ConnectionState
import app.relay.SessionManager
import app.ui.DirectCalls
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.serialization.json.JsonBuilder

/**
 * The app's small lambdas, chosen by [kind]: 3 and 12 configure HttpTimeout, 4 DefaultRequest (the
 * account server's base URL), 20, 21 and 23 are `Json {}` builders; 24 and 25 are the direct
 * channel's listeners (DirectCalls). Java callers invoke it as `k`.
 */
class AppLambdaHub(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // For example, AppLambdaHub(3) given an HttpTimeoutConfig sets a 30 s request timeout and
        // a 15 s connect timeout. An argument of the wrong type fails at its cast, and an unknown
        // kind throws. Kind 4 trims all trailing slashes and adds exactly one, so a base ending in
        // "api//" becomes "api/" and relative paths append beneath it.
        when (kind) {
            // 3: the account client's timeouts.
            3 -> (arg as HttpTimeoutConfig).apply { requestTimeoutMillis = 30_000; connectTimeoutMillis = 15_000 }
            // 4: relative account paths resolve against the account server.
            4 -> (arg as DefaultRequest.DefaultRequestBuilder).url(accountBaseUrl().trimEnd('/') + "/")
            // 12: desktop calls may take as long as they take.
            12 -> (arg as HttpTimeoutConfig).requestTimeoutMillis = HttpTimeoutConfig.INFINITE_TIMEOUT_MS
            // 20: the Json the desktop clients share (ClientCacheHolder.cache).
            20 -> (arg as JsonBuilder).apply { ignoreUnknownKeys = true; encodeDefaults = true }
            // 21: the settings store's Json (SessionRepository.json).
            21 -> (arg as JsonBuilder).ignoreUnknownKeys = true
            // 23: the direct channel's Json (DirectCalls.json), which reads the page's ICE candidates.
            23 -> (arg as JsonBuilder).ignoreUnknownKeys = true
            // 24: the direct channel opened (true) or closed: the relay uses its second path only while open.
            24 -> SessionManager.setDirectOpen(arg as Boolean)
            // 25: the relay came online: the direct channel is negotiated over it, unless it already is.
            25 -> if (arg == ConnectionState.ONLINE) DirectCalls.mainHandler.post {
                // The check runs on the main handler when the post executes, not when it is
                // queued, so a connect started in between is not started twice. A null startAction
                // does nothing.
                if (!DirectCalls.controller.isConnecting) DirectCalls.controller.startAction?.b()
            }
            else -> throw IllegalArgumentException("AppLambdaHub kind $kind")
        }
    }

    /**
     * invoke returns Unit, so k always hands back Unit.
     */
    fun k(arg: Any?): Any? = invoke(arg)

    /**
     * The system property wins whenever it is set; otherwise the built-in default is used.
     */
    companion object {
        /** The account server's base URL: the `fenvivan.account.url` setting, else the code's default. */
        fun accountBaseUrl(): String = System.getProperty("fenvivan.account.url") ?: "https://updates.example"
    }
}

package app.bootstrap

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.serialization.json.JsonBuilder

/**
 * The app's small lambdas, chosen by [kind]: 3 and 12 configure HttpTimeout, 4 DefaultRequest (the
 * account server's base URL), 20 and 21 are `Json {}` builders.
 */
class AppLambdaHub(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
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
            else -> throw IllegalArgumentException("AppLambdaHub kind $kind")
        }
    }

    companion object {
        /** The account server's base URL: the `fenvivan.account.url` setting, else the code's default. */
        fun accountBaseUrl(): String = System.getProperty("fenvivan.account.url") ?: "https://updates.example"
    }
}

// Stand-in: starts the three stand-in servers (the desktop, the account/licence server with its relay,
// the update feed) on the loopback (the desktop on a 127.0.0.x of its own, the others on 127.0.0.1). It stands for the real machines the app talks to; nothing here is the
// app's code. Shared HTTP helpers for the three servers live at the bottom of this file.
package server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.decodeURLPart
import io.ktor.http.parseQueryString
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlin.concurrent.thread

/**
 * Starts the desktop stand-in on [host] (a 127.0.0.x); port 0 picks a free port (read it back from
 * [DesktopServer.port]).
 */
fun startDesktop(port: Int, password: String, name: String = "Stand-in Desktop", host: String = "127.0.0.1"): DesktopServer =
    DesktopServer(password, name).also { it.start(port, host) }

/**
 * Starts the account/licence stand-in with one test account. When [desktop] is given, its relay
 * socket carries `rc.req` to that desktop in-process.
 */
fun startAccount(
    port: Int,
    email: String = AccountServer.DEFAULT_EMAIL,
    password: String = AccountServer.DEFAULT_PASSWORD,
    desktop: DesktopServer? = null,
): AccountServer = AccountServer(email, password, desktop).also { it.start(port) }

/** Starts the update feed offering [versionCode]; port 0 picks a free port. */
fun startFeed(port: Int, versionCode: Int): UpdateFeedServer =
    UpdateFeedServer(versionCode).also { it.start(port) }

/**
 * Arguments (all optional): `--desktop-host A` (127.0.0.1; the device's Wi-Fi is 127.0.0.x, so another
 * 127.0.0.x there), `--desktop-port N` (4096), `--password PW` (desktop, "desktop123"),
 * `--name NAME`, `--account-port N` (8787), `--email E` (demo@example.com),
 * `--account-password PW` (demo1234), `--feed-port N` (8788), `--version-code N` (37).
 * Console lines: `confirm <PIN> [email]`, `reject <PIN> [reason]`, `pins`, `quit`.
 */
fun main(args: Array<String>) {
    val opts = HashMap<String, String>()
    var i = 0
    while (i < args.size) {
        val k = args[i].removePrefix("--")
        opts[k] = args.getOrElse(i + 1) { "" }
        i += 2
    }
    val desktop = startDesktop(
        opts["desktop-port"]?.toInt() ?: 4096,
        opts["password"] ?: "desktop123",
        opts["name"] ?: "Stand-in Desktop",
        opts["desktop-host"] ?: "127.0.0.1",
    )
    val account = startAccount(
        opts["account-port"]?.toInt() ?: 8787,
        opts["email"] ?: AccountServer.DEFAULT_EMAIL,
        opts["account-password"] ?: AccountServer.DEFAULT_PASSWORD,
        desktop,
    )
    val feed = startFeed(opts["feed-port"]?.toInt() ?: 8788, opts["version-code"]?.toInt() ?: 37)
    println(
        "READY desktop=http://${desktop.host}:${desktop.port} (password ${desktop.password}) " +
            "account=http://127.0.0.1:${account.port} (${account.email} / ${account.accountPassword}) " +
            "feed=http://127.0.0.1:${feed.port}/updates/latest-android.json (versionCode ${feed.versionCode})",
    )
    Runtime.getRuntime().addShutdownHook(thread(start = false) {
        feed.close(); account.close(); desktop.close()
    })
    // The console: confirms Telegram PINs. At end of input the servers keep running.
    thread(isDaemon = true, name = "console") {
        val reader = System.`in`.bufferedReader()
        while (true) {
            val line = reader.readLine() ?: break
            if (line.trim() == "quit") {
                feed.close(); account.close(); desktop.close()
                kotlin.system.exitProcess(0)
            }
            if (line.isNotBlank()) println(account.console(line))
        }
    }
    Thread.currentThread().join()
}

// ---- shared helpers -------------------------------------------------------------------------

internal val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

private val random = java.security.SecureRandom()

/** [data] as lowercase hex. */
internal fun hex(data: ByteArray): String = data.joinToString("") { "%02x".format(it) }

/** [bytes] random bytes as lowercase hex (tokens, ids). */
internal fun hex(bytes: Int): String = hex(ByteArray(bytes).also(random::nextBytes))

/** A random six-digit code (PINs, relay and pairing codes). */
internal fun sixDigits(): String = (100000 + random.nextInt(900000)).toString()

/** An HTTP answer of a stand-in, used both for real HTTP and for requests carried by the relay. */
data class Reply(val status: Int, val body: String, val contentType: String = "application/json")

internal fun ok(body: JsonElement) = Reply(200, body.toString())
internal fun err(status: Int, message: String) =
    Reply(status, buildJson { put("error", message) }.toString())

/** Minimal builder so the servers read like the JSON they send. */
internal class JsonBuilder {
    val map = LinkedHashMap<String, JsonElement>()
    fun put(k: String, v: String?) { map[k] = JsonPrimitive(v) }
    fun put(k: String, v: Number?) { map[k] = JsonPrimitive(v) }
    fun put(k: String, v: Boolean?) { map[k] = JsonPrimitive(v) }
    fun put(k: String, v: JsonElement) { map[k] = v }
}

internal fun buildJson(block: JsonBuilder.() -> Unit): JsonObject = JsonObject(JsonBuilder().apply(block).map)

internal fun parseObject(body: String?): JsonObject? =
    if (body.isNullOrBlank()) null else runCatching { json.parseToJsonElement(body) as? JsonObject }.getOrNull()

internal fun JsonObject.str(k: String): String? = (this[k] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.int(k: String): Int? = (this[k] as? JsonPrimitive)?.intOrNull
internal fun JsonObject.long(k: String): Long? = (this[k] as? JsonPrimitive)?.longOrNull
internal fun JsonObject.bool(k: String): Boolean? = (this[k] as? JsonPrimitive)?.booleanOrNull

/** Splits "/a/b%2Fc?x=1" into decoded segments ["a", "b/c"] and its query parameters. */
internal fun splitPath(pathAndQuery: String): Pair<List<String>, Map<String, String>> {
    val path = pathAndQuery.substringBefore('?')
    val query = if ('?' in pathAndQuery) pathAndQuery.substringAfter('?') else ""
    val segments = path.split('/').filter { it.isNotEmpty() }.map { it.decodeURLPart() }
    val params = parseQueryString(query).entries().associate { it.key to (it.value.firstOrNull() ?: "") }
    return segments to params
}

internal suspend fun ApplicationCall.send(r: Reply) {
    respondBytes(r.body.toByteArray(), ContentType.parse(r.contentType), HttpStatusCode.fromValue(r.status))
}

internal suspend fun ApplicationCall.unauthorized(realm: String) {
    response.header("WWW-Authenticate", "Basic realm=\"$realm\"")
    send(err(401, "unauthorized"))
}

/** One running ktor CIO engine on [host] (127.0.0.1 unless told). */
internal class Engine(port: Int, host: String = "127.0.0.1", module: Application.() -> Unit) {
    private val server: EmbeddedServer<*, *> =
        embeddedServer(CIO, port = port, host = host, module = module).start(wait = false)
    val port: Int = runBlocking { server.engine.resolvedConnectors().first().port }
    fun stop() = server.stop(100, 1000)
}

/** A text sink for one open WebSocket: messages queue here and a pump writes them in order. */
internal class SocketOut(val session: DefaultWebSocketServerSession) {
    private val queue = Channel<String>(Channel.UNLIMITED)
    private val pump = session.launch { for (m in queue) session.send(Frame.Text(m)) }
    fun send(text: String) { queue.trySend(text) }
    fun close() { queue.close(); pump.cancel() }
}

// Stand-in: the account and licence server (sign-in by email/password or Telegram PIN, profile,
// devices, licence check) and its relay socket, which carries the phone's `rc.req` to the desktop
// stand-in. One test account is made at start (default demo@example.com / demo1234). The licence
// check always refuses (`license_required`): the app's access gate stays in force.
package server

import io.ktor.http.Parameters
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.request.path
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveText
import io.ktor.server.request.uri
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.zip.GZIPInputStream

class AccountServer(
    val email: String = DEFAULT_EMAIL,
    val accountPassword: String = DEFAULT_PASSWORD,
    private val desktop: DesktopServer? = null,
) : AutoCloseable {

    private class Account(
        val customerId: String, val email: String, val password: String,
        val telegram: String, val telegramUserId: Long, val createdAt: Long,
    ) {
        val relayCode = sixDigits()
        val relayToken = hex(16)
    }
    private class Device(val id: String, val account: Account, val label: String, val createdAt: Long) {
        var token = ""; var expiresAt = 0L; var lastSeenAt = createdAt; var revokedAt: Long? = null
    }
    private class Pin(val pin: String, val label: String, val expiresAt: Long) {
        var status = "pending"; var device: Device? = null; var rejectedReason: String? = null
    }

    private val lock = Any()
    private var engine: Engine? = null
    val port: Int get() = engine?.port ?: -1

    private val accounts = LinkedHashMap<String, Account>()   // email -> account
    private val devices = LinkedHashMap<String, Device>()     // device id -> device
    private val pins = LinkedHashMap<String, Pin>()

    init {
        val now = nowSec()
        accounts[email.lowercase()] = Account("cus_0001", email, accountPassword, "demo_user", 100200300L, now - 86400)
    }

    fun start(port: Int) {
        engine = Engine(port) {
            install(WebSockets)
            // The relay socket needs the relay token (or code) of an account: 401 before the upgrade.
            intercept(ApplicationCallPipeline.Plugins) {
                if (call.request.path() == "/relay" && relayAccount(call.request.queryParameters) == null) {
                    call.send(err(401, "unauthorized"))
                    finish()
                }
            }
            routing {
                webSocket("/relay") { relaySocket(this) }
                route("{...}") {
                    handle {
                        val r = reply(call.request.httpMethod.value, call.request.uri, call.request.headers["Authorization"], call.receiveText())
                        log("${call.request.httpMethod.value} ${call.request.uri.substringBefore('?')} -> ${r.status}")
                        call.send(r)
                    }
                }
            }
        }
        log("listening on http://127.0.0.1:${this.port} (test account $email / $accountPassword)")
    }

    override fun close() {
        engine?.stop()
        engine = null
    }

    /** A console line: `confirm <PIN> [email]`, `reject <PIN> [reason]`, `expire <PIN>`, `pins`. Returns the answer. */
    fun console(line: String): String {
        val words = line.trim().split(Regex("\\s+"))
        return when (words[0].lowercase()) {
            "confirm" -> confirmPin(words.getOrNull(1) ?: "", words.getOrNull(2)).second
            "reject" -> synchronized(lock) {
                val pin = pins[words.getOrNull(1)] ?: return "no such PIN"
                pin.status = "rejected"; pin.rejectedReason = words.drop(2).joinToString(" ").ifBlank { "Access rejected" }
                "PIN ${pin.pin} rejected"
            }
            "expire" -> synchronized(lock) {
                val pin = pins[words.getOrNull(1)] ?: return "no such PIN"
                pin.status = "expired"
                "PIN ${pin.pin} expired"
            }
            "pins" -> synchronized(lock) { pins.values.joinToString("\n") { "${it.pin} ${it.status} ${it.label}" }.ifEmpty { "no PINs" } }
            else -> "commands: confirm <PIN> [email] | reject <PIN> [reason] | expire <PIN> | pins | quit"
        }
    }

    /** Confirms a Telegram PIN as the account of [email] (default: the test account). */
    fun confirmPin(pinText: String, email: String? = null): Pair<Boolean, String> = synchronized(lock) {
        val pin = pins[pinText] ?: return false to "no such PIN $pinText"
        if (nowSec() >= pin.expiresAt) { pin.status = "expired"; return false to "PIN $pinText has expired" }
        if (pin.status != "pending") return false to "PIN $pinText is already ${pin.status}"
        val account = accounts[(email ?: this.email).lowercase()] ?: return false to "no account $email"
        pin.device = newDevice(account, pin.label)
        pin.status = "ok"
        log("PIN $pinText confirmed for ${account.email}")
        true to "PIN $pinText confirmed for ${account.email}"
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    fun reply(method: String, pathAndQuery: String, authorization: String?, body: String?): Reply {
        val (seg, _) = splitPath(pathAndQuery)
        val m = method.uppercase()
        val o = parseObject(body)
        val path = "/" + seg.joinToString("/")
        return when {
            path == "/license/auth/start" && m == "POST" -> startPin(o?.str("device_label") ?: o?.str("deviceLabel") ?: "Android")
            path == "/license/auth/signin" && m == "POST" -> signIn(o)
            seg.size == 4 && path.startsWith("/license/auth/poll/") && m == "GET" -> poll(seg[3])
            seg.size == 3 && seg[0] == "stub" && seg[1] == "bot" && m == "GET" -> botPage(seg[2])
            seg.size == 3 && seg[0] == "stub" && seg[1] == "confirm" && m == "POST" -> confirmPin(seg[2]).let { (done, msg) ->
                if (done) ok(buildJson { put("ok", true); put("message", msg) }) else err(400, msg)
            }
            else -> {
                // Everything else needs the Bearer token of a signed-in device.
                val device = deviceOf(authorization) ?: return err(401, "session_invalid")
                authed(m, path, seg, device)
            }
        }
    }

    private fun authed(m: String, path: String, seg: List<String>, device: Device): Reply {
        val account = device.account
        return when {
            path == "/license/auth/refresh" && m == "POST" -> synchronized(lock) {
                issueToken(device)
                ok(buildJson {
                    put("token", device.token); put("exp", device.expiresAt); put("expires_at", device.expiresAt)
                    put("customer_id", account.customerId)
                })
            }
            path == "/license/auth/logout" && m == "POST" -> {
                synchronized(lock) { device.revokedAt = nowSec() }
                ok(buildJson { put("ok", true) })
            }
            path == "/license/auth/access" && m == "GET" -> ok(buildJson {
                // Never allowed: the stand-in has no licence to give.
                put("access", buildJson {
                    put("allowed", false); put("reason", "license_required"); put("status", "approved")
                    put("email_verified", true); put("email_verification_required", false); put("license_active", false)
                })
            })
            path == "/license/remote/relay" && m == "GET" -> ok(buildJson {
                put("relayUrl", "ws://127.0.0.1:$port/relay"); put("code", account.relayCode)
                put("token", account.relayToken); put("key", JsonNull)
            })
            path == "/account/me" && m == "GET" -> ok(buildJson {
                put("customer_id", account.customerId); put("telegram", account.telegram)
                put("telegram_user_id", account.telegramUserId); put("email", account.email)
                put("status", "approved"); put("created_at", account.createdAt); put("approved_at", account.createdAt)
            })
            path == "/account/me/devices" && m == "GET" -> synchronized(lock) {
                ok(buildJson {
                    put("devices", JsonArray(devices.values.filter { it.account === account }.map { d ->
                        buildJson {
                            put("id", d.id); put("device_label", d.label); put("created_at", d.createdAt)
                            put("last_seen_at", d.lastSeenAt); put("revoked_at", d.revokedAt)
                            put("active", d.revokedAt == null); put("is_current", d === device)
                        }
                    }))
                })
            }
            path == "/account/me/devices/logout-all" && m == "POST" -> synchronized(lock) {
                val now = nowSec()
                val ended = devices.values.filter { it.account === account && it.revokedAt == null }
                ended.forEach { it.revokedAt = now }
                ok(buildJson { put("ok", true); put("revoked", ended.size) })
            }
            seg.size == 4 && path.startsWith("/account/me/devices/") && m == "DELETE" -> synchronized(lock) {
                val d = devices[seg[3]]?.takeIf { it.account === account } ?: return err(404, "no device ${seg[3]}")
                if (d.revokedAt == null) d.revokedAt = nowSec()
                ok(buildJson { put("ok", true) })
            }
            else -> err(404, "not found: $m $path")
        }
    }

    private fun startPin(label: String): Reply {
        val pin = synchronized(lock) {
            var code: String
            do { code = sixDigits() } while (code in pins)
            Pin(code, label, nowSec() + 600).also { pins[code] = it }
        }
        log("PIN ${pin.pin} issued for \"$label\": type `confirm ${pin.pin}` or POST /stub/confirm/${pin.pin}")
        return ok(buildJson {
            put("pin", pin.pin); put("bot_url", "http://127.0.0.1:$port/stub/bot/${pin.pin}"); put("expires_at", pin.expiresAt)
        })
    }

    private fun poll(pinText: String): Reply = synchronized(lock) {
        val pin = pins[pinText] ?: return err(404, "no such PIN")
        if (pin.status == "pending" && nowSec() >= pin.expiresAt) pin.status = "expired"
        val d = pin.device
        ok(buildJson {
            put("status", pin.status)
            if (pin.status == "ok" && d != null) {
                put("token", d.token); put("customer_id", d.account.customerId)
                put("exp", d.expiresAt); put("expires_at", d.expiresAt)
            }
            pin.rejectedReason?.let { put("rejected_reason", it) }
        })
    }

    private fun botPage(pinText: String): Reply {
        val pin = synchronized(lock) { pins[pinText] }
            ?: return Reply(404, "<html><body><p>Unknown PIN.</p></body></html>", "text/html")
        return Reply(
            200,
            "<html><body><h1>Sign-in bot (stand-in)</h1><p>PIN <b>${pin.pin}</b> for ${pin.label}: ${pin.status}.</p>" +
                "<form method=\"post\" action=\"/stub/confirm/${pin.pin}\"><button>Confirm</button></form></body></html>",
            "text/html",
        )
    }

    private fun signIn(o: JsonObject?): Reply {
        val login = (o?.str("username") ?: o?.str("email"))?.trim()?.lowercase()
        val password = o?.str("password")
        val label = o?.str("device_label") ?: o?.str("deviceLabel") ?: "Android"
        if (login.isNullOrEmpty() || password.isNullOrEmpty()) return err(400, "email and password required")
        val account = synchronized(lock) { accounts[login] }
        if (account == null || account.password != password) return err(403, "invalid_credentials")
        val d = synchronized(lock) { newDevice(account, label) }
        log("${account.email} signed in on \"$label\"")
        return ok(buildJson {
            put("status", "ok"); put("token", d.token); put("customer_id", account.customerId)
            put("exp", d.expiresAt); put("expires_at", d.expiresAt)
        })
    }

    // ---- tokens: S1.<base64url {"sub","tg"}>.<random>, looked up in memory ---------------------

    private fun newDevice(account: Account, label: String): Device {
        val d = Device("dev_" + hex(6), account, label, nowSec())
        issueToken(d)
        devices[d.id] = d
        return d
    }

    private fun issueToken(d: Device) {
        val payload = buildJson { put("sub", d.account.customerId); put("tg", d.account.telegramUserId) }.toString()
        d.token = "S1." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + "." + hex(24)
        d.expiresAt = nowSec() + 30L * 86400
    }

    private fun deviceOf(authorization: String?): Device? {
        val token = authorization?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim() ?: return null
        return synchronized(lock) {
            devices.values.firstOrNull { it.token == token && it.revokedAt == null && it.expiresAt > nowSec() }
                ?.also { it.lastSeenAt = nowSec() }
        }
    }

    // ---- the relay ------------------------------------------------------------------------------
    // WS /relay?token=<RemoteRelay.token> (or ?code=<RemoteRelay.code>). Messages, all JSON text:
    //  server -> phone on open: {"type":"presence","desktop":true|false}
    //  phone -> server: {"type":"rc.req","rid","method","path","body"?: base64(gzip(utf8)),"contentType"?,
    //                    "part"?,"more"} (parts share rid; method/path come on part 0)
    //  server -> phone: {"type":"rc.res","rid","status","body": plain text,"contentType"}
    //  phone -> server, anything else (screen.request, control.pointer …): handed to the desktop's
    //                    socket handler; its answers come back on this socket.
    //  server -> phone: every desktop event, {"type","properties"} as on the desktop's /event socket.

    private fun relayAccount(q: Parameters): Account? = synchronized(lock) {
        accounts.values.firstOrNull { (q["token"] != null && it.relayToken == q["token"]) || (q["code"] != null && it.relayCode == q["code"]) }
    }

    private class Pending(val method: String, val path: String, val contentType: String?) {
        val body = StringBuilder()
    }

    private suspend fun relaySocket(ws: DefaultWebSocketServerSession) {
        val account = relayAccount(ws.call.request.queryParameters) ?: return
        val out = SocketOut(ws)
        val remove = desktop?.addEventListener(out::send)
        val pending = HashMap<String, Pending>()
        val from = "relay-${hex(3)}"
        out.send(buildJson { put("type", "presence"); put("desktop", desktop != null) }.toString())
        log("relay opened for ${account.email} ($from)")
        try {
            for (frame in ws.incoming) {
                if (frame !is Frame.Text) continue
                val text = frame.readText()
                val o = parseObject(text) ?: continue
                if (o.str("type") != "rc.req") {
                    desktop?.peerMessage(from, text, out::send)
                    continue
                }
                val rid = o.str("rid") ?: continue
                val p = pending.getOrPut(rid) { Pending(o.str("method") ?: "GET", o.str("path") ?: "/", o.str("contentType")) }
                o.str("body")?.let { p.body.append(it) }
                if (o.bool("more") == true) continue
                pending.remove(rid)
                out.send(relayAnswer(rid, p).toString())
            }
        } finally {
            remove?.invoke()
            out.close()
            log("relay closed ($from)")
        }
    }

    private fun relayAnswer(rid: String, p: Pending): JsonObject {
        val r = if (desktop == null) Reply(503, "desktop offline", "text/plain") else try {
            val body = if (p.body.isEmpty()) null
            else GZIPInputStream(ByteArrayInputStream(Base64.getDecoder().decode(p.body.toString()))).readBytes().toString(Charsets.UTF_8)
            desktop.reply(p.method, p.path, body)
        } catch (e: Exception) {
            Reply(400, "bad relay body: ${e.message}", "text/plain")
        }
        log("relay ${p.method} ${p.path} -> ${r.status}")
        return buildJson {
            put("type", "rc.res"); put("rid", rid); put("status", r.status); put("body", r.body); put("contentType", r.contentType)
        }
    }

    private fun log(s: String) = println("[account] $s")

    companion object {
        const val DEFAULT_EMAIL = "demo@example.com"
        const val DEFAULT_PASSWORD = "demo1234"
        private fun nowSec() = System.currentTimeMillis() / 1000
    }
}

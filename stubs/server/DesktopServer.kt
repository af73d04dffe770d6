// Stand-in: the desktop companion ("the desktop", the app's "sidecar"): its HTTP API on the LAN,
// the chat event socket, the remote-control socket and the screen peer socket. It keeps sessions,
// messages, providers and keys in memory; a prompt gets a reply computed from the prompt text.
// The screen is one generated JPEG frame and the WebRTC peer only exchanges offer/answer/ICE text.
package server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.receiveText
import io.ktor.server.request.uri
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.awt.BasicStroke
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class DesktopServer(val password: String, val name: String = "Stand-in Desktop") : AutoCloseable {

    private class Session(val id: String, var title: String, val directory: String, val createdAt: Long, var updatedAt: Long)
    private class Part(
        val id: String, val messageId: String, val sessionId: String, val type: String,
        var text: String?, val mime: String? = null, val filename: String? = null, val url: String? = null,
    )
    private class Message(
        val id: String, val sessionId: String, val role: String, val created: Long,
        val providerId: String? = null, val modelId: String? = null,
    ) {
        var completed: Long? = null
        val parts = ArrayList<Part>()
    }
    private class FileDiff(val file: String, var additions: Int, var deletions: Int, var status: String, var lines: Int)
    private class Task(val id: String, val title: String, val directory: String, val started: Long) {
        var state = "running"; var detail = ""; var updated = started
    }
    private class Model(val id: String, val name: String, val input: Double, val output: Double)
    private class Method(val type: String, val label: String)
    private class Provider(val id: String, val name: String, val models: List<Model>, val methods: List<Method>, val builtIn: Boolean = false)
    private class PendingOAuth(val method: Int, val code: String, val state: String)
    private class Peer(val id: String, val token: String, val pin: String, val name: String, val kind: String) {
        @Volatile var socket: SocketOut? = null
    }

    private val lock = Any()
    private val counter = AtomicInteger()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var engine: Engine? = null
    val port: Int get() = engine?.port ?: -1
    /** The address it listens on (a 127.0.0.x of the loopback). */
    var host = "127.0.0.1"
        private set

    private val sessions = LinkedHashMap<String, Session>()
    private val messages = HashMap<String, MutableList<Message>>()
    private val diffs = HashMap<String, LinkedHashMap<String, FileDiff>>()
    private val tasks = ArrayList<Task>()
    private val keys = HashMap<String, String>()          // provider id -> API key
    private val oauth = HashMap<String, String>()         // provider id -> access token from the OAuth flow
    private val pendingOAuth = HashMap<String, PendingOAuth>()
    private val peers = LinkedHashMap<String, Peer>()
    private val pushTokens = LinkedHashSet<String>()
    @Volatile private var pointer: Pair<Double, Double>? = null
    private val eventSinks = CopyOnWriteArrayList<(String) -> Unit>()

    private val catalogue = listOf(
        Provider(
            "opencode", "OpenCode",
            listOf(Model("free-small", "Free Small", 0.0, 0.0), Model("pro-large", "Pro Large", 1.25, 10.0)),
            listOf(Method("api", "API key")), builtIn = true,
        ),
        Provider(
            "acme", "Acme AI",
            listOf(Model("acme-fast", "Acme Fast", 0.5, 1.5), Model("acme-smart", "Acme Smart", 3.0, 15.0)),
            listOf(Method("api", "API key")),
        ),
        Provider(
            "example-cloud", "Example Cloud",
            listOf(Model("cloud-mini", "Cloud Mini", 0.15, 0.6), Model("cloud-max", "Cloud Max", 2.5, 10.0)),
            listOf(Method("oauth", "Sign in with Example Cloud"), Method("api", "API key")),
        ),
    )

    fun start(port: Int, host: String = "127.0.0.1") {
        System.setProperty("java.awt.headless", "true")
        this.host = host
        engine = Engine(port, host) {
            install(WebSockets)
            intercept(ApplicationCallPipeline.Plugins) {
                if (!authorized(call)) {
                    call.unauthorized("desktop")
                    finish()
                }
            }
            routing {
                // The chat event socket: every desktop event as {"type","properties"}.
                webSocket("/event") { eventSocket(this, "event") }
                // The remote-control socket: desktop events out, control/screen messages in.
                webSocket("/control/ws/remote") { eventSocket(this, "remote") }
                // The screen peer socket of a peer registered by /control/hello.
                webSocket("/control/ws") { peerSocket(this, call.request.queryParameters["peer"] ?: "") }
                route("{...}") {
                    handle {
                        val r = reply(call.request.httpMethod.value, call.request.uri, call.receiveText())
                        log("${call.request.httpMethod.value} ${call.request.uri} -> ${r.status}")
                        call.send(r)
                    }
                }
            }
        }
        log("listening on http://$host:${this.port} (user opencode, password \"$password\")")
    }

    override fun close() {
        engine?.stop()
        engine = null
        scope.cancel()
    }

    // ---- entry points for the relay ----------------------------------------------------------

    /** Answers one request without HTTP (the relay's `rc.req`): status and JSON body. */
    fun handle(method: String, path: String, body: String?): Pair<Int, String> =
        reply(method, path, body).let { it.status to it.body }

    /** Receives every event the desktop emits (raw JSON text); returns the remover. */
    fun addEventListener(listener: (String) -> Unit): () -> Unit {
        eventSinks += listener
        return { eventSinks -= listener }
    }

    /** A socket message (screen signalling, pointer) from [from]; answers go to [answer]. */
    fun peerMessage(from: String, text: String, answer: (String) -> Unit) {
        val o = parseObject(text) ?: return log("non-JSON message from $from: ${text.take(80)}")
        val type = o.str("type") ?: ""
        val to = o.str("__to")
        if (to != null && to != DESKTOP_ID) {
            val target = synchronized(lock) { peers[to] }?.socket
            val forwarded = JsonObject(o.filterKeys { it != "__to" } + ("from" to JsonPrimitive(from)))
            if (target != null) target.send(forwarded.toString()) else log("$type from $from: peer $to is not online")
            return
        }
        when (type) {
            "control.pointer" -> {
                val x = (o["x"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: 0.0
                val y = (o["y"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: 0.0
                pointer = x to y
                val flags = listOfNotNull("down".takeIf { o.bool("down") == true }, "up".takeIf { o.bool("up") == true })
                log("control.pointer from $from x=$x y=$y ${flags.joinToString(" ")}".trimEnd())
            }
            "screen.request" -> {
                log("screen.request from $from: sending an offer")
                answer(buildJson { put("type", "screen.offer"); put("sdp", offerSdp()); put("from", DESKTOP_ID) }.toString())
            }
            "screen.answer" -> {
                log("screen.answer from $from (${o.str("sdp")?.length ?: 0} chars of SDP)")
                answer(iceJson("screen.ice", 1))
            }
            // The direct channel (the phone's WebView data channel): the offer gets an answer, each ICE
            // candidate of the phone one of the desktop's; no channel is ever opened.
            "direct.offer" -> {
                log("direct.offer from $from (${o.str("sdp")?.length ?: 0} chars of SDP): answering")
                answer(buildJson { put("type", "direct.answer"); put("sdp", answerSdp()); put("from", DESKTOP_ID) }.toString())
            }
            "direct.ice" -> {
                log("direct.ice from $from: ${o["candidate"]}")
                answer(iceJson("direct.ice", 2))
            }
            "ping" -> answer(buildJson { put("type", "pong"); put("from", DESKTOP_ID) }.toString())
            else -> log("$type from $from")
        }
    }

    /** A [type] message carrying the desktop's ICE candidate number [n] (a host candidate on the loopback). */
    private fun iceJson(type: String, n: Int): String = buildJson {
        put("type", type)
        put("candidate", buildJson {
            // The candidate names a fixed loopback host address and port with no socket bound to
            // it. A WebRTC peer gathers its candidates from its real network interfaces, so
            // nothing can connect to this one.
            put("candidate", "candidate:$n 1 udp 2122260223 127.0.0.1 ${port + 999 + n} typ host")
            put("sdpMid", "0")
            put("sdpMLineIndex", 0)
        })
        put("from", DESKTOP_ID)
    }.toString()

    // ---- HTTP ---------------------------------------------------------------------------------

    private fun authorized(call: ApplicationCall): Boolean {
        val path = call.request.path()
        if (password.isEmpty() || path == "/control/ping" || path.startsWith("/stub/")) return true
        val header = call.request.headers["Authorization"]
        if (header != null && header.startsWith("Basic ")) {
            val decoded = runCatching { String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim())) }.getOrNull()
            if (decoded == "opencode:$password") return true
        }
        val q = call.request.queryParameters
        if ((path == "/control/ws/remote" || path == "/event") && q["password"] == password) return true
        if (path == "/control/ws") {
            val peer = synchronized(lock) { peers[q["peer"] ?: ""] }
            if (peer != null && peer.token == q["token"]) return true
        }
        return false
    }

    /** Every endpoint, by method and path (path may carry a query). */
    fun reply(method: String, pathAndQuery: String, body: String?): Reply {
        val (seg, query) = splitPath(pathAndQuery)
        val m = method.uppercase()
        val o = parseObject(body)
        return try {
            when {
                seg == listOf("control", "ping") -> Reply(200, buildJson {
                    put("service", "fenvivan"); put("name", name); put("version", "stand-in")
                }.toString())
                seg == listOf("control", "hello") && m == "POST" -> hello(o)
                seg == listOf("control", "peers") && m == "GET" -> peerList(query["except"])
                seg == listOf("control", "screen") && m == "GET" -> ok(buildJson { put("jpeg", screenJpeg()) })
                seg == listOf("control", "tasks") && m == "GET" -> taskList()
                seg == listOf("control", "fcm-token") && m == "POST" -> {
                    val token = o?.str("token")?.takeIf { it.isNotBlank() } ?: return err(400, "token required")
                    synchronized(lock) { pushTokens += token }
                    println("[desktop] fcm-token registered: $token")
                    ok(JsonPrimitive(true))
                }
                seg == listOf("session") && m == "GET" -> ok(JsonArray(synchronized(lock) {
                    sessions.values.sortedByDescending { it.updatedAt }.map { sessionJson(it) }
                }))
                seg == listOf("session") && m == "POST" -> createSession(o?.str("directory"))
                seg.size == 2 && seg[0] == "session" -> when (m) {
                    "GET" -> synchronized(lock) { sessions[seg[1]] }?.let { ok(sessionJson(it)) } ?: err(404, "no session ${seg[1]}")
                    "PATCH" -> renameSession(seg[1], o?.str("title"))
                    "DELETE" -> deleteSession(seg[1])
                    else -> err(405, "method not allowed")
                }
                seg.size == 3 && seg[0] == "session" && seg[2] == "message" && m == "GET" -> messageList(seg[1])
                seg.size == 3 && seg[0] == "session" && seg[2] == "prompt_async" && m == "POST" -> prompt(seg[1], o)
                seg.size == 3 && seg[0] == "session" && seg[2] == "diff" && m == "GET" -> diffList(seg[1])
                seg == listOf("provider") && m == "GET" -> providerList()
                seg == listOf("provider", "auth") && m == "GET" -> ok(JsonObject(catalogue.associate { p ->
                    p.id to JsonArray(p.methods.map { buildJson { put("type", it.type); put("label", it.label) } })
                }))
                seg.size == 4 && seg[0] == "provider" && seg[2] == "oauth" && seg[3] == "authorize" && m == "POST" ->
                    oauthAuthorize(seg[1], o?.int("method") ?: 0)
                seg.size == 4 && seg[0] == "provider" && seg[2] == "oauth" && seg[3] == "callback" && m == "POST" ->
                    oauthCallback(seg[1], o?.str("code"))
                seg.size == 2 && seg[0] == "auth" && m == "PUT" -> setKey(seg[1], o)
                seg.size == 2 && seg[0] == "auth" && m == "DELETE" -> {
                    val removed = synchronized(lock) { (keys.remove(seg[1]) != null) or (oauth.remove(seg[1]) != null) }
                    log("auth removed for ${seg[1]} (had credentials: $removed)")
                    ok(JsonPrimitive(true))
                }
                seg.size == 3 && seg[0] == "stub" && seg[1] == "oauth" && m == "GET" -> oauthPage(seg[2], query["state"])
                else -> err(404, "not found: $m ${pathAndQuery.substringBefore('?')}")
            }
        } catch (e: Exception) {
            err(400, e.message ?: e.toString())
        }
    }

    // ---- control ------------------------------------------------------------------------------

    private fun hello(o: JsonObject?): Reply {
        val kind = o?.str("kind") ?: "mobile"
        val peer = Peer("$kind-${counter.incrementAndGet()}", hex(16), sixDigits(), o?.str("name") ?: kind, kind)
        synchronized(lock) { peers[peer.id] = peer }
        log("hello from \"${peer.name}\" -> peer ${peer.id}")
        return ok(buildJson { put("id", peer.id); put("token", peer.token); put("pin", peer.pin); put("kind", peer.kind) })
    }

    private fun peerList(except: String?): Reply {
        val list = synchronized(lock) { peers.values.toList() }
        val all = listOf(buildJson { put("id", DESKTOP_ID); put("kind", "desktop"); put("name", name); put("online", true) }) +
            list.map { p -> buildJson { put("id", p.id); put("kind", p.kind); put("name", p.name); put("online", p.socket != null) } }
        return ok(buildJson { put("peers", JsonArray(all.filter { it.str("id") != except })) })
    }

    private fun taskList(): Reply = synchronized(lock) {
        fun j(t: Task) = buildJson {
            put("id", t.id); put("title", t.title); put("directory", t.directory); put("state", t.state)
            put("detail", t.detail); put("started", t.started); put("updated", t.updated)
        }
        ok(buildJson {
            put("running", JsonArray(tasks.filter { it.state == "running" }.map(::j)))
            put("completed", JsonArray(tasks.filter { it.state != "running" }.sortedByDescending { it.updated }.map(::j)))
        })
    }

    /** A generated frame: one bar a session, a mark at the last pointer, the time as a moving stripe. */
    private fun screenJpeg(): String {
        val w = 640; val h = 400
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        val now = System.currentTimeMillis()
        g.color = Color(30, 34, 44); g.fillRect(0, 0, w, h)
        g.color = Color(60, 70, 90); g.fillRect(0, 0, w, 28)
        g.color = Color(90, 160, 240); g.fillRect(((now / 1000) % 60 * w / 60).toInt(), 28, 6, h - 28)
        val count = synchronized(lock) { sessions.size }
        for (i in 0 until minOf(count, 12)) {
            g.color = Color(120, 200, 140); g.fillRect(20, 40 + i * 28, 200, 20)
        }
        pointer?.let { (px, py) ->
            val x = if (px <= 1.0) px * w else px
            val y = if (py <= 1.0) py * h else py
            g.color = Color.RED; g.stroke = BasicStroke(3f)
            g.drawOval(x.toInt() - 10, y.toInt() - 10, 20, 20)
        }
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "jpg", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    // ---- sessions and messages ----------------------------------------------------------------

    private fun sessionJson(s: Session) = buildJson {
        put("id", s.id); put("title", s.title); put("directory", s.directory)
        put("created_at", s.createdAt); put("updated_at", s.updatedAt)
    }

    private fun infoJson(m: Message) = buildJson {
        put("id", m.id); put("sessionID", m.sessionId); put("role", m.role)
        put("time", buildJson { put("created", m.created); m.completed?.let { put("completed", it) } })
        m.providerId?.let { put("providerID", it) }
        m.modelId?.let { put("modelID", it) }
    }

    private fun partJson(p: Part) = buildJson {
        put("id", p.id); put("messageID", p.messageId); put("sessionID", p.sessionId); put("type", p.type)
        p.text?.let { put("text", it) }
        p.mime?.let { put("mime", it) }
        p.filename?.let { put("filename", it) }
        p.url?.let { put("url", it) }
    }

    private fun createSession(directory: String?): Reply {
        val now = System.currentTimeMillis()
        val s = Session(newId("ses"), "New session", directory?.takeIf { it.isNotBlank() } ?: "/home/demo/project", now, now)
        synchronized(lock) { sessions[s.id] = s; messages[s.id] = ArrayList() }
        emit("session.created", buildJson { put("info", sessionJson(s)) })
        return ok(sessionJson(s))
    }

    private fun renameSession(id: String, title: String?): Reply {
        if (title.isNullOrBlank()) return err(400, "title required")
        val s = synchronized(lock) {
            sessions[id]?.also { it.title = title.trim(); it.updatedAt = System.currentTimeMillis() }
        } ?: return err(404, "no session $id")
        emit("session.updated", buildJson { put("info", sessionJson(s)) })
        return ok(sessionJson(s))
    }

    private fun deleteSession(id: String): Reply {
        val s = synchronized(lock) {
            sessions.remove(id)?.also { messages.remove(id); diffs.remove(id) }
        } ?: return err(404, "no session $id")
        emit("session.deleted", buildJson { put("info", sessionJson(s)) })
        return ok(JsonPrimitive(true))
    }

    private fun messageList(id: String): Reply = synchronized(lock) {
        val list = messages[id] ?: return err(404, "no session $id")
        ok(JsonArray(list.map { m -> buildJson { put("info", infoJson(m)); put("parts", JsonArray(m.parts.map(::partJson))) } }))
    }

    private fun diffList(id: String): Reply = synchronized(lock) {
        if (id !in sessions) return err(404, "no session $id")
        ok(JsonArray(diffs[id].orEmpty().values.map { d ->
            buildJson { put("file", d.file); put("additions", d.additions); put("deletions", d.deletions); put("status", d.status) }
        }))
    }

    private fun prompt(sessionId: String, o: JsonObject?): Reply {
        val parts = (o?.get("parts") as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
        if (parts.isEmpty()) return err(400, "parts required")
        val model = o?.get("model") as? JsonObject
        val providerId = model?.str("providerID")
        val modelId = model?.str("modelID")
        val now = System.currentTimeMillis()
        val user = Message(newId("msg"), sessionId, "user", now).also { it.completed = now }
        for (p in parts) {
            user.parts += Part(newId("prt"), user.id, sessionId, p.str("type") ?: "text", p.str("text"), p.str("mime"), p.str("filename"), p.str("url"))
        }
        val text = user.parts.filter { it.type == "text" }.mapNotNull { it.text }.joinToString("\n").trim()
        val files = user.parts.filter { it.type == "file" }
        val (session, renamed, number) = synchronized(lock) {
            val s = sessions[sessionId] ?: return err(404, "no session $sessionId")
            val list = messages.getOrPut(sessionId) { ArrayList() }
            list += user
            s.updatedAt = now
            val renamed = s.title == "New session" && text.isNotEmpty()
            if (renamed) s.title = text.lineSequence().first().take(40)
            for (f in files) recordFile(sessionId, f)
            Triple(s, renamed, list.count { it.role == "user" })
        }
        emit("message.updated", buildJson { put("sessionID", sessionId); put("info", infoJson(user)) })
        for (p in user.parts) emit("message.part.updated", buildJson { put("sessionID", sessionId); put("part", partJson(p)) })
        if (renamed) emit("session.updated", buildJson { put("info", sessionJson(session)) })

        // The model: the one asked for, else the first model of the first connected provider.
        val connected = connectedIds()
        val provider = catalogue.firstOrNull { it.id == (providerId ?: connected.first()) }
        val problem = when {
            provider == null -> "Unknown provider $providerId"
            provider.id !in connected -> "${provider.name} is not connected. Add an API key or sign in first."
            modelId != null && provider.models.none { it.id == modelId } -> "${provider.name} has no model $modelId"
            else -> null
        }
        val usedModel = modelId ?: provider?.models?.first()?.id
        val task = Task(newId("task"), session.title, session.directory, now).also { it.detail = "Replying to: ${text.take(60)}" }
        synchronized(lock) { tasks += task; while (tasks.size > 30) tasks.removeAt(0) }
        scope.launch { respond(session, text, files, provider?.id, usedModel, number, problem, task) }
        return Reply(204, "")
    }

    /** Adds an attached file to the session's file changes: line counts of its decoded content. */
    private fun recordFile(sessionId: String, f: Part) {
        val name = f.filename ?: "file"
        val content = f.bytes() ?: ByteArray(0)
        val textual = f.mime?.startsWith("text/") == true || content.none { it == 0.toByte() }
        val text = if (textual) String(content) else ""
        // Lines of the attached content; a file first seen in this session stays "added".
        val lines = if (text.isEmpty()) 0 else text.count { it == '\n' } + if (text.endsWith('\n')) 0 else 1
        val map = diffs.getOrPut(sessionId) { LinkedHashMap() }
        val old = map[name]
        if (old == null) map[name] = FileDiff(name, lines, 0, "added", lines)
        else { old.additions = lines; old.lines = lines }
    }

    /** The content of an attached file's data URL (base64 or URL-encoded); null when it holds none. */
    private fun Part.bytes(): ByteArray? = url?.takeIf { it.startsWith("data:") && "," in it }?.let { url ->
        val data = url.substringAfter(',')
        if (url.substringBefore(',').endsWith(";base64")) runCatching { Base64.getMimeDecoder().decode(data) }.getOrNull()
        else java.net.URLDecoder.decode(data, "UTF-8").toByteArray()
    }

    private fun replyText(text: String, files: List<Part>, provider: String?, model: String?, number: Int): String = buildString {
        val words = Regex("\\S+").findAll(text).map { it.value }.toList()
        if (text.isNotEmpty()) {
            // The prompt in a fenced block; one that holds a fence of its own, line by line as a list.
            append("You said:\n\n")
            if (text.lines().none { it.trim().startsWith("```") }) append("```\n").append(text).append("\n```\n")
            else text.lines().filter { it.isNotBlank() }.forEach { append("- ").append(it).append('\n') }
            append("\nThat is **${words.size}** word${if (words.size == 1) "" else "s"} and **${text.length}** characters")
            Regex("[\\p{L}\\p{N}]+").findAll(text).map { it.value }.maxByOrNull { it.length }?.let { append("; the longest word is `").append(it).append('`') }
            append(".\n")
        }
        if (files.isNotEmpty()) {
            append("\nYou attached ${files.size} file${if (files.size == 1) "" else "s"}:\n")
            for (f in files) {
                val bytes = f.bytes()?.size
                append("- ").append(f.filename ?: "file").append(" (").append(f.mime ?: "unknown type")
                if (bytes != null) append(", ").append(bytes).append(" bytes")
                append(")\n")
            }
        }
        append("\nMessage $number in this session, answered by `$provider/$model`.")
    }

    private suspend fun respond(
        session: Session, text: String, files: List<Part>, provider: String?, model: String?,
        number: Int, problem: String?, task: Task,
    ) {
        val sid = session.id
        emit("session.status", buildJson { put("sessionID", sid); put("status", buildJson { put("type", "busy") }) })
        delay(40)
        if (problem != null) {
            synchronized(lock) { task.state = "failed"; task.detail = problem; task.updated = System.currentTimeMillis() }
            emit("session.error", buildJson {
                put("sessionID", sid)
                put("error", buildJson { put("name", "ProviderError"); put("data", buildJson { put("message", problem) }) })
            })
            emitIdle(sid)
            return
        }
        val msg = Message(newId("msg"), sid, "assistant", System.currentTimeMillis(), provider, model)
        val part = Part(newId("prt"), msg.id, sid, "text", "")
        msg.parts += part
        if (!synchronized(lock) { messages[sid]?.add(msg) != null }) return
        emit("message.updated", buildJson { put("sessionID", sid); put("info", infoJson(msg)) })
        emit("message.part.updated", buildJson { put("sessionID", sid); put("part", partJson(part)) })
        val full = replyText(text, files, provider, model, number)
        for (chunk in Regex("\\S+\\s*|\\s+").findAll(full).map { it.value }.chunked(3).map { it.joinToString("") }) {
            delay(15)
            synchronized(lock) { part.text += chunk }
            emit("message.part.delta", buildJson {
                put("sessionID", sid); put("messageID", msg.id); put("partID", part.id); put("field", "text"); put("delta", chunk)
            })
        }
        val done = System.currentTimeMillis()
        val gone = synchronized(lock) {
            msg.completed = done
            task.state = "completed"; task.updated = done
            task.detail = "Replied with ${Regex("\\S+").findAll(full).count()} words"
            sessions[sid]?.also { it.updatedAt = done } == null
        }
        if (gone) return
        emit("message.part.updated", buildJson { put("sessionID", sid); put("part", synchronized(lock) { partJson(part) }) })
        emit("message.updated", buildJson { put("sessionID", sid); put("info", infoJson(msg)) })
        emit("session.updated", buildJson { put("info", synchronized(lock) { sessionJson(session) }) })
        emitIdle(sid)
    }

    /** The session is done: its status goes idle, then session.idle. */
    private fun emitIdle(sid: String) {
        emit("session.status", buildJson { put("sessionID", sid); put("status", buildJson { put("type", "idle") }) })
        emit("session.idle", buildJson { put("sessionID", sid) })
    }

    // ---- providers ----------------------------------------------------------------------------

    private fun connectedIds(): List<String> = synchronized(lock) {
        catalogue.filter { it.builtIn || it.id in keys || it.id in oauth }.map { it.id }
    }

    private fun providerList(): Reply {
        val connected = connectedIds()
        return ok(buildJson {
            put("all", JsonArray(catalogue.map { p ->
                buildJson {
                    put("id", p.id); put("name", p.name)
                    put("models", JsonObject(p.models.associate { m ->
                        m.id to buildJson {
                            put("id", m.id); put("name", m.name)
                            put("cost", buildJson { put("input", m.input); put("output", m.output) })
                        }
                    }))
                }
            }))
            put("connected", JsonArray(connected.map { JsonPrimitive(it) }))
            put("default", JsonObject(catalogue.filter { it.id in connected }.associate { it.id to JsonPrimitive(it.models.first().id) }))
        })
    }

    private fun oauthAuthorize(providerId: String, method: Int): Reply {
        val p = catalogue.firstOrNull { it.id == providerId } ?: return err(404, "unknown provider $providerId")
        val m = p.methods.getOrNull(method) ?: return err(400, "${p.name} has no auth method $method")
        if (m.type != "oauth") return err(400, "method $method of ${p.name} is not OAuth")
        val pending = PendingOAuth(method, hex(4).uppercase(), hex(8))
        synchronized(lock) { pendingOAuth[providerId] = pending }
        log("OAuth started for $providerId: code ${pending.code}")
        return ok(buildJson {
            put("url", "http://$host:$port/stub/oauth/$providerId?state=${pending.state}")
            put("method", "code")
            put("instructions", "Open the link, approve, and paste the code it shows.")
        })
    }

    private fun oauthPage(providerId: String, state: String?): Reply {
        val pending = synchronized(lock) { pendingOAuth[providerId] }?.takeIf { it.state == state }
            ?: return Reply(404, "<html><body><p>No sign-in is waiting for $providerId.</p></body></html>", "text/html")
        val p = catalogue.first { it.id == providerId }
        return Reply(200, "<html><body><h1>${p.name}</h1><p>Your code: <b id=\"code\">${pending.code}</b></p></body></html>", "text/html")
    }

    private fun oauthCallback(providerId: String, code: String?): Reply {
        val pending = synchronized(lock) { pendingOAuth[providerId] } ?: return err(400, "no OAuth sign-in started for $providerId")
        if (code?.trim()?.uppercase() != pending.code) return err(400, "invalid code")
        // The code is only compared with the one shown on the stub page, and the stored access
        // token is random hex. In an OAuth code flow, the code is exchanged at the provider's
        // token endpoint for a token the provider issued.
        synchronized(lock) { pendingOAuth.remove(providerId); oauth[providerId] = hex(16) }
        log("OAuth completed for $providerId")
        return ok(JsonPrimitive(true))
    }

    private fun setKey(providerId: String, o: JsonObject?): Reply {
        if (catalogue.none { it.id == providerId }) return err(404, "unknown provider $providerId")
        if (o?.str("type") != "api") return err(400, "type must be \"api\"")
        val key = o.str("key")?.trim()
        if (key.isNullOrEmpty()) return err(400, "key required")
        synchronized(lock) { keys[providerId] = key }
        log("API key stored for $providerId (${key.length} chars)")
        return ok(JsonPrimitive(true))
    }

    // ---- sockets and events -------------------------------------------------------------------

    private fun emit(type: String, properties: JsonObject) {
        val text = buildJson { put("type", type); put("properties", properties) }.toString()
        for (sink in eventSinks) runCatching { sink(text) }
    }

    private suspend fun eventSocket(ws: DefaultWebSocketServerSession, label: String) {
        val out = SocketOut(ws)
        val sink: (String) -> Unit = out::send
        val from = "$label-${counter.incrementAndGet()}"
        out.send(buildJson { put("type", "server.connected"); put("properties", buildJson { put("name", name) }) }.toString())
        eventSinks += sink
        log("$label socket opened ($from)")
        try {
            for (frame in ws.incoming) if (frame is Frame.Text) peerMessage(from, frame.readText(), out::send)
        } finally {
            eventSinks -= sink
            out.close()
            log("$label socket closed ($from)")
        }
    }

    private suspend fun peerSocket(ws: DefaultWebSocketServerSession, peerId: String) {
        val peer = synchronized(lock) { peers[peerId] } ?: return
        val out = SocketOut(ws)
        peer.socket?.close()
        peer.socket = out
        log("peer ${peer.id} online")
        try {
            for (frame in ws.incoming) if (frame is Frame.Text) peerMessage(peer.id, frame.readText(), out::send)
        } finally {
            if (peer.socket === out) peer.socket = null
            out.close()
            log("peer ${peer.id} offline")
        }
    }

    // ---- small helpers ------------------------------------------------------------------------

    private fun offerSdp(): String = listOf(
        "v=0", "o=- ${System.currentTimeMillis()} 2 IN IP4 127.0.0.1", "s=-", "t=0 0", "a=group:BUNDLE 0",
        "m=video 9 UDP/TLS/RTP/SAVPF 96", "c=IN IP4 0.0.0.0", "a=mid:0", "a=sendonly", "a=rtpmap:96 VP8/90000",
    ).joinToString("\r\n", postfix = "\r\n")

    /**
     * Neither this answer nor the offer above carries the ice-ufrag, ice-pwd or fingerprint lines
     * that a WebRTC stack writes into every offer and answer it creates. A phone that applies them
     * therefore never completes a connection.
     */
    private fun answerSdp(): String = listOf(
        "v=0", "o=- ${System.currentTimeMillis()} 2 IN IP4 127.0.0.1", "s=-", "t=0 0", "a=group:BUNDLE 0",
        "m=application 9 UDP/DTLS/SCTP webrtc-datachannel", "c=IN IP4 0.0.0.0", "a=mid:0", "a=setup:active",
        "a=sctp-port:5000",
    ).joinToString("\r\n", postfix = "\r\n")

    /** The push tokens phones have registered (POST /control/fcm-token). */
    fun pushTokens(): List<String> = synchronized(lock) { pushTokens.toList() }

    private fun newId(prefix: String) = "${prefix}_%06d%s".format(counter.incrementAndGet(), hex(3))

    private fun log(s: String) = println("[desktop] $s")

    companion object {
        const val DESKTOP_ID = "desktop"
    }
}

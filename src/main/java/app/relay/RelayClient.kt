/*
 * Keeps one relay socket for the current credentials and matches replies to requests. open stores
 * the credentials and openSocket builds the socket. Incoming text reaches handleMessage, whose
 * rc.res parts are joined in answers and complete the deferreds in pending that awaitReply waits
 * on. When a socket ends, handleClose fails the waiting requests and schedules openSocket again
 * after a growing pause, until close clears the credentials. openSocket, close and handleClose
 * share the RelayClient lock.
 */
package app.relay

/*
 * The relay socket: the account server's relay carries the phone's REST calls to the desktop when
 * the two are not on one network. The stand-in relay is stubs/server/AccountServer.kt.
 *
 * Connecting: the credentials come from the account server (GET /license/remote/relay, the account
 * session's Bearer token) as RemoteRelay {relayUrl, code, token, key?}; the socket is
 * `<relayUrl>?token=<token>`.
 *
 * Messages, JSON text frames:
 *   relay -> phone  {"type":"presence","desktop":true|false}
 *                   whether the desktop is on the relay (first message, then on every change).
 *   phone -> relay  {"type":"rc.req","rid","method","path","body"?,"contentType"?,"part"?,"more"}
 *                   one REST call (RemoteApiClient.request). body is base64(gzip(utf8)); a body longer
 *                   than the chunk size comes in parts of one rid, method/path/contentType on part 0,
 *                   more=false on the last.
 *   relay -> phone  {"type":"rc.res","rid","status","body","contentType"?,"part"?,"more"?}
 *                   the desktop's answer, body as plain text; a long body may come in parts of one
 *                   rid, joined in order until a part without more=true; status and contentType come
 *                   on the first part.
 *   either way      anything else is a desktop message (events {"type","properties"}, peer and
 *                   direct-channel signalling): handed to SessionManager's listeners.
 * A request with no answer after its timeout, or pending when the socket closes, ends with status 0.
 */

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

object RelayClient {
    @JvmField @Volatile var state: ConnectionState = ConnectionState.IDLE
    @JvmField @Volatile var lastError: String? = null
    @JvmField @Volatile var webSocket: WebSocket? = null

    /** The direct channel, when one is up: sends a message and tells whether it went. */
    @JvmField @Volatile var altSender: ((String) -> Boolean)? = null
    @JvmField @Volatile var altSenderEnabled: Boolean = false

    /** Called when the relay is closed, to stop the direct channel. */
    @JvmField @Volatile var stopCallback: (() -> Unit)? = null

    /** Requests waiting for their `rc.res`, by rid. */
    @JvmField val pending: MutableMap<String, CompletableDeferred<Reply>> = ConcurrentHashMap()

    /** Numbers the sockets; events of a replaced socket are ignored. */
    @JvmField @Volatile var socketGeneration: Int = 0
    /**
     * Counts failed attempts since the last open, which resets it; handleClose adds one before
     * picking the pause.
     */
    @JvmField @Volatile var retryCount: Int = 0

    @JvmField val connection = Connection()

    class Connection {
        /** The relay socket is open. */
        fun isConnected(): Boolean = webSocket != null && state == ConnectionState.ONLINE
    }

    private class Answer(val status: Int, val contentType: String?) {
        val body = StringBuilder()
    }

    /**
     * This is a plain HashMap, so every read and write, here and in awaitReply and failPending, is
     * inside synchronized(answers).
     */
    private val answers = HashMap<String, Answer>()
    private val json = Json { ignoreUnknownKeys = true }
    private val http by lazy { OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS).build() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile private var credentials: RemoteRelay? = null
    @Volatile private var retryJob: Job? = null

    /** Opens the relay socket with [relay]'s credentials, replacing any socket open before. */
    fun open(relay: RemoteRelay) {
        credentials = relay
        retryCount = 0
        openSocket()
    }

    /**
     * Takes the RelayClient lock, as close and handleClose do, so generation and socket updates
     * from the three never interleave.
     */
    @Synchronized
    private fun openSocket() {
        val relay = credentials ?: return
        retryJob?.cancel()
        // For example, generation 3 becomes 4 and the listener below is built with 4; events
        // carrying 3 then belong to a replaced socket.
        val id = ++socketGeneration
        webSocket?.cancel()
        webSocket = null
        setState(ConnectionState.CONNECTING, null)
        // A relayUrl that already has a query gets &token=, otherwise ?token=. The token is
        // form-encoded, so + and = become %2B and %3D.
        val url = relay.relayUrl + (if ('?' in relay.relayUrl) "&" else "?") + "token=" + URLEncoder.encode(relay.token, "UTF-8")
        webSocket = http.newWebSocket(Request.Builder().url(url).build(), RelayListener(id, 0, this))
    }

    /** Closes the relay socket for good (until the next [open]). */
    @Synchronized
    fun close() {
        // Cleared first, inside the lock, so a later handleClose for this socket sets CLOSED
        // instead of scheduling a retry.
        credentials = null
        retryJob?.cancel()
        socketGeneration++
        webSocket?.close(1000, null)
        webSocket = null
        // Waiting requests end now with status 0 and this reason rather than running out their
        // timeouts.
        failPending("not connected")
        stopCallback?.invoke()
        setState(ConnectionState.CLOSED, null)
    }

    fun setState(state: ConnectionState, error: String?) {
        this.state = state
        lastError = error
        SessionManager.stateChanged(state)
    }

    /** Waits up to [ms] for the reply to [rid]; no reply gives status 0. */
    suspend fun awaitReply(rid: String, deferred: CompletableDeferred<Reply>, ms: Long): Reply =
        try {
            // withTimeoutOrNull yields null on timeout, which maps to status 0 with body timeout;
            // an ms of 0 or less times out at once. A request ended by failPending also gives
            // status 0, with its reason as the body.
            withTimeoutOrNull(ms) { deferred.await() } ?: Reply(0, "timeout", null)
        } finally {
            // The finally block runs on reply, timeout and cancellation alike, so the rid leaves
            // both maps in every case.
            pending.remove(rid)
            synchronized(answers) { answers.remove(rid) }
        }

    /** Sends a message on the relay socket; false when it is not open. */
    fun send(raw: String): Boolean {
        val socket = webSocket ?: return false
        // A socket already exists while CONNECTING, so state is checked too; OkHttp's send itself
        // returns false once the socket is closing or its outgoing buffer is full.
        return state == ConnectionState.ONLINE && socket.send(raw)
    }

    fun sendRaw(raw: String): Boolean = send(raw)

    /** A relay message that came over the direct channel. */
    fun receiveDirect(text: String) = handleMessage(text)

    fun handleMessage(text: String) {
        val message = runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return
        when (message.string("type")) {
            "rc.res" -> answer(message)
            "presence" -> SessionManager.setDesktopOnline((message["desktop"] as? JsonPrimitive)?.booleanOrNull == true)
            else -> SessionManager.dispatch(text, message)
        }
    }

    /**
     * The first part for a rid creates its Answer, with a missing status becoming 0, and each part
     * appends its body. Only a part without more=true completes the request. For example, {status
     * 200, body ab, more true} then {body cd} give Reply(200, abcd, contentType of the first
     * part).
     */
    private fun answer(message: JsonObject) {
        val rid = message.string("rid") ?: return
        val whole = synchronized(answers) {
            val answer = answers.getOrPut(rid) {
                Answer((message["status"] as? JsonPrimitive)?.intOrNull ?: 0, message.string("contentType"))
            }
            answer.body.append(message.string("body") ?: "")
            // This return leaves answer itself from inside the lock, keeping the Answer for the
            // next part.
            if ((message["more"] as? JsonPrimitive)?.booleanOrNull == true) return
            answers.remove(rid)
            answer
        }
        pending[rid]?.complete(Reply(whole.status, whole.body.toString(), whole.contentType))
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun failPending(reason: String) {
        for (rid in pending.keys.toList()) pending.remove(rid)?.complete(Reply(0, reason, null))
        synchronized(answers) { answers.clear() }
    }

    /** The socket closed or failed: waiting requests end, and it is opened again after a pause. */
    @JvmStatic
    fun handleClose(client: RelayClient, message: String, detail: String?) {
        // Uses the same lock as openSocket and close. A close either comes first, and this sees
        // null credentials, or comes after and cancels the retry job.
        synchronized(client) {
            client.webSocket = null
            client.failPending("not connected")
            if (client.credentials == null) {
                client.setState(ConnectionState.CLOSED, detail)
                return
            }
            client.retryCount++
            client.setState(ConnectionState.RETRYING, message)
            // The pause doubles per failure up to 32 s: retryCount 1 gives 1000 ms, 2 gives 2000,
            // 3 gives 4000, and 6 or more gives 32000.
            val pause = 1000L * (1L shl minOf(client.retryCount - 1, 5))
            // This is the generation now; if open, close or any other openSocket changes it before
            // the pause ends, this retry does nothing.
            val id = client.socketGeneration
            client.retryJob = client.scope.launch {
                delay(pause)
                if (id == client.socketGeneration) client.openSocket()
            }
        }
    }
}

/*
 * Holds the chat screen's state as a single flow of ChatUi values and keeps it in step with a
 * desktop through RemoteApiClient calls and socket events. Raw socket text goes through
 * handleEvent. It refreshes the repository on session-list events. For events that belong to the
 * active session, it edits messages and parts in place, appends streamed text, and clears the
 * sending and streaming flags on idle or error. Before a load starts, a counter is bumped and its
 * new value is recorded. refreshSessions and openSession drop a list result when fetchSerial has
 * moved on, while the status and message loaders pass their own counter's value to their jobs. The
 * companion functions let outside callers open the socket, feed in events and load sessions,
 * including in continuation-passing form.
 */
package app.session2

import android.content.Context
import app.relay.SidecarModelRef
import app.relay.RemoteApiClient
import app.relay.SidecarMessage
import app.relay.SidecarMessageInfo
import app.relay.SidecarMessagePart
import app.sidecar.SessionRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.WebSocket

/**
 * The Context is used only to obtain the shared client and repository instances, and the init
 * block starts three coroutines in viewModelScope.
 */
class ChatViewModel(context: Context) : androidx.lifecycle.c0_2() {
    val client: RemoteApiClient = RemoteApiClient.getInstance(context)
    val serverRegistry: SessionRepository = SessionRepository.factory.getInstance(context)
    /**
     * Starts from a ChatUi built by position, with the first flag true, every list empty and the
     * rest null or false. Every later change replaces the whole value through copy.
     */
    private val _state = Q4.Y_2(ChatUi(
        true, null, null, false, false,
        emptyList<Any>(), null, emptyList<Any>(), false,
        false, false, false, emptyList<Any>(),
    ))
    @JvmField val stateStore: StateFlow<ChatUi> = _state.asStateFlow()
    /**
     * Hands out the same holder as _state, so whatever is written through uiState is what
     * stateStore readers see.
     */
    @JvmField val uiState: Q4.Y_2<ChatUi> = _state
    var socket: WebSocket? = null
    /**
     * Unknown keys are skipped, loose syntax is accepted, and unusable values for fields that have
     * defaults fall back to those defaults, so desktop events with extra or odd fields still
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    val httpClient = OkHttpClient()
    /**
     * handleEvent ignores every socket event whose type is not in this set.
     */
    private val sessionEventTypes: Set<String> = setOf("message.updated", "message.part.updated", "message.part.delta", "message.part.removed", "message.removed", "session.idle", "session.status", "session.updated", "session.created", "session.deleted", "session.error")
    /**
     * Run once in onCleared and then dropped, so whoever sets it supplies the teardown.
     */
    var eventSubscription: (() -> Any?)? = null
    var sessionJob: Job? = null

    // Generation counters: a result is dropped when a newer request has started meanwhile.
    @JvmField var disconnectCount: Int = 0
    /**
     * Shared by refreshSessions and openSession, so either call makes the other's pending list
     * result stale.
     */
    var fetchSerial: Int = 0
    var messageFetchSerial: Int = 0
    private var refreshJob: Job? = null
    @JvmField var lastSeenTime: Long = 0L
    var errorJob: Job? = null


    /**
     * The third collector opens each requested session and then reports it opened, whether
     * openSession returned true or false.
     */
    init {
        viewModelScope.launch { providerSyncAction(this@ChatViewModel) }
        viewModelScope.launch { sessionCollector(this@ChatViewModel) }
        viewModelScope.launch { ai.fenvivan.app.SessionOpenBus.opens.collect { openSession(it); ai.fenvivan.app.SessionOpenBus.opened() } }
    }

    private fun startConnection(url: String?) {
        disconnect()
        // disconnect() has already bumped disconnectCount, so this connector gets a number newer
        // than any earlier connection's.
        val i = ++disconnectCount
        viewModelScope.launch { webSocketConnector(i, url, this@ChatViewModel) }
    }

    /**
     * A frame that is not a JSON object, lacks a type string or a properties object, or throws
     * while parsing is dropped silently. The bare returns inside runCatching leave handleEvent
     * itself.
     */
    private fun handleEvent(raw: String) {
        // root holds the event's "properties" object
        val (type, root) = runCatching {
            val o = json.parseToJsonElement(raw).jsonObject
            val t = o["type"]?.jsonPrimitive?.content ?: return
            val properties = o["properties"]?.jsonObject ?: return
            t to properties
        }.getOrNull() ?: return
        // Session-list events start a repository refresh before the session filter below, so they
        // do so even when they name another session.
        if (type !in sessionEventTypes) return
        when (type) {
            "session.created", "session.deleted", "session.updated" -> {
                viewModelScope.launch { refreshRepositoryJob(this@ChatViewModel) }
            }
            else -> Unit
        }
        val targetSession = root["sessionID"]?.jsonPrimitive?.content
        // An event naming another session is dropped, including when nothing is active. An event
        // with no sessionID always passes.
        if (targetSession != null && targetSession != _state.value.active?.sessionId) return

        when (type) {
            "session.error" -> {
                val props = root.get("error")?.let { runCatching { it.jsonObject }.getOrNull() }
                // Takes the first readable text from error.data.message, then error.message, then
                // error.name, then error as a plain string. Each step sits in runCatching, so a
                // wrong shape falls through to the next one; for example, {"name":"Timeout"}
                // yields "Timeout".
                val msg =
                    props?.let {
                            runCatching { it["data"]?.let { d -> d.jsonObject["message"]?.jsonPrimitive?.content } }
                                .getOrNull()
                        }
                        ?: props?.let {
                                runCatching { it["message"]?.jsonPrimitive?.content }.getOrNull()
                            }
                        ?: props?.let { runCatching { it["name"]?.jsonPrimitive?.content }.getOrNull() }
                        ?: root.get("error")?.let { runCatching { it.jsonPrimitive.content }.getOrNull() }
                // Any running errorJob is cancelled before the error state is written.
                errorJob?.cancel()
                _state.value = _state.value.copy(sending = false, streaming = false, error = msg ?: "The Desktop could not complete this request.")
                // Goes through launchRefresh, so bursts of error and idle events share one refresh
                // job.
                launchRefresh()
            }
            "session.idle" -> {
                errorJob?.cancel()
                _state.value = _state.value.copy(streaming = false)
                launchRefresh()
            }
            "session.status" -> {
                val status = root.get("status")?.let { it.jsonObject["type"]?.jsonPrimitive?.content }
                // Only busy sets streaming. Other statuses leave it as is, and session.idle is
                // what clears it.
                if (status == "busy") {
                    _state.value = _state.value.copy(streaming = true)
                }
            }
            "message.updated" -> {
                // A known message id gets its info replaced while keeping its parts. An unknown id
                // is appended with no parts, and an info that fails to decode is ignored.
                val info = root.get("info")?.jsonObject ?: return
                runCatching { json.decodeFromJsonElement(SidecarMessageInfo.serializer(), info) }.getOrNull()?.let { msg ->
                    _state.value = _state.value.copy(
                        messages = if (_state.value.messages.any { it.info.id == msg.id }) {
                            _state.value.messages.map { if (it.info.id == msg.id) it.copy(info = msg) else it }
                        } else {
                            _state.value.messages + SidecarMessage(msg, emptyList())
                        },
                    )
                }
            }
            "message.part.updated" -> {
                val part = root.get("part")?.jsonObject ?: return
                val p = runCatching { json.decodeFromJsonElement(SidecarMessagePart.serializer(), part) }.getOrNull() ?: return
                val partId = p.id ?: return
                val messageId = part["messageID"]?.jsonPrimitive?.content
                // Picks the first message whose id matches messageID or that already holds a part
                // with this id.
                val idx = _state.value.messages.indexOfFirst { msg ->
                    msg.info.id == messageId || msg.parts.any { it.id == partId }
                }
                // When no message matches, the part is not stored here, and launchRefresh is
                // called instead.
                if (idx < 0) {
                    launchRefresh()
                    return
                }
                val updated = _state.value.messages.toMutableList()
                val msg = updated[idx]
                val parts = msg.parts.toMutableList()
                val pidx = parts.indexOfFirst { it.id == partId }
                // An existing part is replaced where it stands, keeping its order, and a new part
                // goes at the end.
                if (pidx >= 0) parts[pidx] = p else parts.add(p)
                updated[idx] = msg.copy(parts = parts)
                _state.value = _state.value.copy(messages = updated)
            }
            "message.part.removed" -> {
                // Removes the part with this id from every message, not from one message only.
                val partId = root["partID"]?.jsonPrimitive?.content
                _state.value = _state.value.copy(
                    messages = _state.value.messages.map { m ->
                        m.copy(parts = m.parts.filter { it.id != partId })
                    },
                )
            }
            "message.removed" -> {
                val messageId = root["messageID"]?.jsonPrimitive?.content
                _state.value = _state.value.copy(
                    messages = _state.value.messages.filter { it.info.id != messageId },
                )
            }
            "message.part.delta" -> {
                val messageId = root["messageID"]?.jsonPrimitive?.content ?: return
                val partId = root["partID"]?.jsonPrimitive?.content ?: return
                val delta = root["delta"]?.jsonPrimitive?.content ?: return
                val field = root["field"]?.jsonPrimitive?.content ?: "text"
                // Only text deltas are applied, and a missing field counts as text.
                if (field != "text") return
                val idx = _state.value.messages.indexOfFirst { it.info.id == messageId }
                // A delta for an unknown message creates an assistant message holding a single
                // text part with just this delta.
                if (idx < 0) {
                    _state.value = _state.value.copy(
                        streaming = true,
                        messages = _state.value.messages + SidecarMessage(
                            SidecarMessageInfo(id = messageId, role = "assistant"),
                            listOf(SidecarMessagePart(id = partId, type = "text", text = delta)),
                        ),
                    )
                    return
                }
                val updated = _state.value.messages.toMutableList()
                val msg = updated[idx]
                val parts = msg.parts.toMutableList()
                val pidx = parts.indexOfFirst { it.id == partId }
                if (pidx >= 0) {
                    // Appends to the part's text, treating null as empty. For example, "Hel" plus
                    // delta "lo" becomes "Hello".
                    parts[pidx] = parts[pidx].let { p -> p.copy(text = (p.text ?: "") + delta) }
                } else {
                    parts.add(SidecarMessagePart(id = partId, type = "text", text = delta))
                }
                updated[idx] = msg.copy(parts = parts)
                // Every applied delta sets streaming back to true.
                _state.value = _state.value.copy(streaming = true, messages = updated)
            }
            else -> Unit
        }
    }

    /**
     * Runs the unsubscribe callback, closes the socket and cancels the session, refresh and error
     * jobs. disconnect also bumps disconnectCount, so any connector holding an older number is out
     * of date.
     */
    override fun onCleared() {
        eventSubscription?.invoke()
        eventSubscription = null
        disconnect()
        sessionJob?.cancel()
        sessionJob = null
        refreshJob?.cancel()
        errorJob?.cancel()
    }

    private fun disconnect() {
        // Incremented even when no socket is open, so a connector still in progress is outdated
        // either way. Code 1000 is the normal-closure WebSocket status.
        disconnectCount++
        socket?.close(1000, "bye")
        socket = null
        _state.value = _state.value.copy(wsConnected = false)
    }

    fun fetchSessionStatus(sessionId: String) {
        // Each call takes the next messageFetchSerial value and passes it with the session id to
        // the status job.
        val gen = ++messageFetchSerial
        viewModelScope.launch { loadSessionDiffJob(gen, sessionId, this@ChatViewModel) }
    }

    fun fetchSessions() {
        viewModelScope.launch { syncAccountJob(this@ChatViewModel) }
    }

    /**
     * Returns true when the session was already listed and is selected at once, or when a list
     * fetch finishes, even if the session is missing from it. Returns false when the desktop is
     * unreachable, a newer fetch started meanwhile, or listing threw.
     */
    suspend fun openSession(sessionId: String): Boolean {
        val cached = _state.value.sessions.find { it.sessionId == sessionId }
        if (cached != null) {
            selectSession(sessionId)
            return true
        }
        if (!client.checkReachable()) return false
        val gen = ++fetchSerial
        return try {
            val list = client.listSessions().sortedWith(TimestampComparator(0))
            // A newer refreshSessions or openSession has moved fetchSerial past gen, so this list
            // is stale.
            if (gen != fetchSerial) return false
            val found = list.find { it.sessionId == sessionId }
            _state.value = _state.value.copy(
                sessions = list,
                error = if (found == null) "Session no longer exists" else null,
            )
            // A found session becomes active with messages and files cleared before both reload.
            // If the session is not found, only the error is set and the previous active session
            // stays.
            found?.let {
                _state.value = _state.value.copy(active = it, messages = emptyList(), files = emptyList())
                fetchSessionStatus(it.sessionId)
                fetchMessages(it.sessionId)
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * showLoading decides whether unreachability and failures are written to error. A silent
     * refresh keeps whatever error was there before.
     */
    suspend fun refreshSessions(showLoading: Boolean) {
        if (!client.checkReachable()) {
            if (showLoading) {
                _state.value = _state.value.copy(loading = false, error = "No desktop linked. Pair in Remote tab or use Connect from anywhere.")
            }
            return
        }
        val gen = ++fetchSerial
        // The loading flag is set only when nothing is listed yet, so refreshing a filled list
        // does not blank it.
        _state.value = _state.value.copy(loading = _state.value.sessions.isEmpty(), error = null)
        try {
            val list = client.listSessions().sortedWith(TimestampComparator(0))
            if (gen != fetchSerial) return
            // Keeps the current session if it is still listed, otherwise takes the first one. An
            // empty list leaves active null.
            val active = list.find { it.sessionId == _state.value.active?.sessionId } ?: list.firstOrNull()
            _state.value = _state.value.copy(
                loading = false,
                connected = true,
                error = null,
                sessions = list,
                active = active,
                messages = if (active != null && active.sessionId == _state.value.active?.sessionId) _state.value.messages else emptyList(),
                files = if (active != null && active.sessionId == _state.value.active?.sessionId) _state.value.files else emptyList(),
            )
            active?.let {
                fetchSessionStatus(it.sessionId)
                fetchMessages(it.sessionId)
            }
        } catch (e: Exception) {
            // A failure is written only if no newer fetch has started since.
            if (gen == fetchSerial) {
                _state.value = _state.value.copy(loading = false, error = if (showLoading) e.message ?: "Failed to load" else _state.value.error)
            }
        }
    }

    /**
     * Generation counter for fetchMessages, where each call takes the next value.
     */
    var reconnectAttempts: Int = 0

    fun fetchMessages(id: String) {
        val gen = ++reconnectAttempts
        viewModelScope.launch { loadMessagesJob(gen, id, this@ChatViewModel) }
    }

    fun selectSession(id: String) {
        // An id that is not in the current list is ignored. Otherwise the active session switches,
        // and messages and files are cleared before both reload.
        val session = _state.value.sessions.find { it.sessionId == id } ?: return
        _state.value = _state.value.copy(active = session, messages = emptyList(), files = emptyList())
        fetchSessionStatus(session.sessionId)
        fetchMessages(session.sessionId)
    }

    fun sendMessage(
        text: String,
        atts: List<Attachment>,
        selectedModel: SidecarModelRef? = null,
        onComplete: (() -> Any?)? = null,
    ): Boolean {
        val trimmed = text.trim()
        // For example, text of "   " with no attachments trims to empty and returns false with no
        // state change.
        if (trimmed.isEmpty() && atts.isEmpty()) return false
        // A second send is refused until sending is cleared.
        if (_state.value.sending) return false
        _state.value = _state.value.copy(sending = true, streaming = true, error = null)
        // Returns true as soon as the send coroutine is launched. onComplete is wrapped so its
        // result is discarded and the coroutine receives a Unit-returning callback.
        viewModelScope.launch { sendMessageCoroutine(this@ChatViewModel, selectedModel, onComplete?.let { { it(); Unit } }, atts, trimmed) }
        return true
    }

    fun launchRefresh() {
        // At most one refresh job runs, and calls made while it is active are ignored rather than
        // queued.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch { delayedCleanupCoroutine(this@ChatViewModel) }
    }

    /** The name the connection collector gives disconnect(). */
    fun disconnectCount() = disconnect()

    /** Polls while the relay carries the desktop and no event socket is up; runs until cancelled. */
    suspend fun observeSessions() = coroutineScope { pollLoop(this, this@ChatViewModel) }

    companion object {
        /** Opens the desktop's event socket at url (the LAN address). */
        @JvmStatic fun setSession(vm: ChatViewModel, url: String?) = vm.startConnection(url)

        @JvmStatic fun handleEvent(vm: ChatViewModel, raw: String) = vm.handleEvent(raw)

        /**
         * The desktop link or the session Home chose (the store's pending session) changed: reload the
         * session list when a desktop is linked, then open the chosen session and clear the choice.
         */
        @JvmStatic fun collectSessions(scope: CoroutineScope, vm: ChatViewModel, pendingSessionId: String?, serverUrl: String?, active: Boolean) {
            // Does nothing unless a server url is set or active is true.
            if (serverUrl != null || active) scope.launch {
                vm.refreshSessions(true)
                // The pending id is cleared whenever openSession returns true, including when the
                // session no longer exists. An unreachable desktop leaves it for the next call.
                if (pendingSessionId != null && vm.openSession(pendingSessionId)) vm.serverRegistry.setPendingSessionId(null)
            }
        }

        /** openSession as its continuation frame SyncContinuation resumes it. */
        @JvmStatic fun openSession(vm: ChatViewModel, sessionId: String?, cont: Continuation<Any?>): Any? =
            suspend { sessionId != null && vm.openSession(sessionId) }.startCoroutineUninterceptedOrReturn(cont)

        /** refreshSessions as its continuation frame FlagContinuation resumes it. */
        @JvmStatic fun refreshSessions(vm: ChatViewModel, showLoading: Boolean, cont: Continuation<Any?>): Any? =
            suspend { vm.refreshSessions(showLoading) }.startCoroutineUninterceptedOrReturn(cont)
    }
}

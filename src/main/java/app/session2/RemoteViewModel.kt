/*
 * Connects this phone to a desktop for remote control and screen sharing, over two WebSockets and
 * the relay. connectTo owns the control socket, while connectSession owns a per-peer screen
 * socket. Relay and socket signals pass through handleSignal into the peer-connection helper. All
 * screen state lives in _uiState, and every write replaces it with a copy of the current value.
 * epoch and sessionId count control and screen socket generations, and each new socket's listener
 * gets the current value. A share starts with requestScreenShare, which waits up to 12 s for
 * handleSignal to see an offer and complete sessionJob.
 */
package app.session2

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.relay.RelayListener
import app.relay.RemoteApiClient
import app.relay.SessionManager
import app.relay.SidecarApi
import app.sidecar.SessionRepository
import app.ui.SessionState
import java.net.Inet4Address
import java.net.URI
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * Needs a Context that stays valid for the model's lifetime, because getWifiSubnet reads
 * connectivity through it and the repository factory receives it.
 */
class RemoteViewModel(private val appContext: Context) : androidx.lifecycle.c0_2() {

    val api = SidecarApi.instance
    val settings = RemoteApiClient.getInstance(appContext)
    val networkMonitor = SessionRepository.factory.create(appContext)

    private val _uiState = Q4.Y_2(RemoteUi())
    /** The screen state; Java callers set it with `m(null, value)`. */
    @JvmField val uiState = _uiState
    /**
     * A read-only view of the same state, for collectors that must not write it.
     */
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Each starter uses one of these handles. scheduleProbe and startRetryLoop skip while their
     * job is active, while statusJob, statsJob and keepAliveJob are cancelled and replaced.
     */
    private var retryJob: Job? = null
    private var probeJob: Job? = null
    private var statusJob: Job? = null
    private var statsJob: Job? = null
    private var watchJob: Job? = null
    private var keepAliveJob: Job? = null

    /**
     * controlSocket is set only by connectTo and closed by disconnect, and screenSocket is set
     * only by connectSession and closed by closeScreenSocket. Both close with code 1000 before the
     * field is cleared.
     */
    private var controlSocket: WebSocket? = null
    private var screenSocket: WebSocket? = null

    /**
     * sessionId counts screen-socket generations and epoch counts control-socket generations. The
     * value current at creation is passed to that socket's listener.
     */
    @JvmField var sessionId = 0
    private var lastStartTime = 0L
    @JvmField var epoch = 0
    /**
     * Taken from the from field of any incoming signal, or from the first online desktop in
     * connectSession. When set, every outgoing message carries it as __to.
     */
    private var targetPeerId: String? = null

    @JvmField var attemptCount = 0
    /**
     * disconnect sets this and connectTo clears it. While it is true, scheduleProbe starts
     * nothing.
     */
    var isDisconnected = false

    /**
     * onCleared recycles this bitmap and then nulls it, so the field never points at a recycled
     * frame.
     */
    private var lastFrame: Bitmap? = null
    private val peerConnectionHelper = SessionState()
    /**
     * ignoreUnknownKeys lets decoding skip extra fields. sendSignal also uses this instance to
     * turn a candidate string back into a JSON element.
     */
    @JvmField val jsonFactory = Json { ignoreUnknownKeys = true }

    // Completed with true once the desktop answers a screen request with an offer.
    private var sessionJob: CompletableDeferred<Boolean>? = null
    /**
     * These hold the actions that unregister the relay message and status listeners added in init.
     * onCleared runs each action once and then clears it.
     */
    private var networkListener: (() -> Unit)? = null
    private var statusListener: (() -> Unit)? = null
    var initialized = false

    init {
        viewModelScope.launch {
            // savedUrl mirrors the repository, so a stored null also clears it in the UI state.
            networkMonitor.sidecarUrl.collect { saved -> _uiState.value = _uiState.value.copy(savedUrl = saved) }
        }
        viewModelScope.launch {
            // A null stored password becomes an empty string, so password in the UI state is never
            // null.
            networkMonitor.sidecarPassword.collect { saved -> _uiState.value = _uiState.value.copy(password = saved ?: "") }
        }
        viewModelScope.launch {
            // Each network change reprobes the saved address, if there is one. scheduleProbe drops
            // the call while disconnected or while a probe is still running.
            networkMonitor.changes.collect { _uiState.value.savedUrl?.let { scheduleProbe(it) } }
        }
        viewModelScope.launch {
            // Each time the relay comes online, the control socket is retried until wsConnected is
            // true.
            SessionManager.online.collect { online -> if (online) startRetryLoop() }
        }

        // The helper's outgoing SDP answers and ICE candidates leave through sendSignal. Its
        // frames replace lastFrame, and its connection flag is copied into rtc.
        peerConnectionHelper.onAnswer = { sdp: String -> sendSignal("screen.answer", sdp = sdp) }
        peerConnectionHelper.onIceCandidate = { candidate: String -> sendSignal("screen.ice", candidate = candidate) }
        peerConnectionHelper.onFrame = { frame: Bitmap -> lastFrame = frame }
        peerConnectionHelper.onConnected = { connected: Boolean ->
            _uiState.value = _uiState.value.copy(rtc = connected)
        }

        // The listener is kept in a local so that the stored removal action removes exactly this
        // instance.
        val onRelayMessage: (JsonObject) -> Unit = { message -> handleSignal(message) }
        SessionManager.messageListeners.add(onRelayMessage)
        networkListener = { SessionManager.messageListeners.remove(onRelayMessage) }
        // Only going offline is handled here, where it resets the peer connection. Coming online
        // is handled by the collector on SessionManager.online.
        val onRelayStatus: (Boolean) -> Unit = { online -> if (!online) peerConnectionHelper.reset() }
        SessionManager.statusListeners.add(onRelayStatus)
        statusListener = { SessionManager.statusListeners.remove(onRelayStatus) }
        // The offer from a deep link or QR payload, the relay state, the saved link and the tasks.
        viewModelScope.launch { networkMonitor.pendingPairing.collect(RemoteUiAction(this@RemoteViewModel, 0)) }
        viewModelScope.launch { SessionManager.stateHolder.collect(RemoteUiAction(this@RemoteViewModel, 1)) }
        viewModelScope.launch { RestoreSavedLink(this@RemoteViewModel).restore() }
        viewModelScope.launch { HealthCheck(this@RemoteViewModel).run { invoke() } }
        // Set last, after every listener is registered and every coroutine is launched.
        initialized = true
    }

    override fun onCleared() {
        // The relay listeners are removed first, so relay messages and status changes stop
        // reaching this model before the sockets close and the jobs stop.
        statusListener?.invoke()
        statusListener = null
        networkListener?.invoke()
        networkListener = null
        
        disconnect()
        closeScreenSocket()
        
        peerConnectionHelper.reset()
        statsJob?.cancel()
        keepAliveJob?.cancel()
        retryJob?.cancel()
        statusJob?.cancel()
        watchJob?.cancel()
        
        lastFrame?.recycle()
        lastFrame = null
    }

    fun closeScreenSocket() {
        // sessionId is bumped before the close, so the id held by the old socket's listener no
        // longer equals the current one.
        sessionId++
        screenSocket?.close(1000, "bye")
        screenSocket = null
    }

    fun connectTo(url: String?) {
        // The explicit url wins, then the saved URL, then the typed one. For example,
        // connectTo(null) with savedUrl null and url "" returns without touching any socket.
        val target = url ?: _uiState.value.savedUrl ?: _uiState.value.url
        if (target.isBlank()) return

        // disconnect closes any earlier socket and bumps epoch. Clearing isDisconnected afterwards
        // lets probing resume.
        disconnect()
        isDisconnected = false
        
        val password = _uiState.value.password.takeIf { it.isNotBlank() }
        val wsUrl = SidecarApi.remoteControlWsUrl(target, password)

        // OkHttp's Request.Builder.url throws on a malformed URL. That case is shown as an
        // invalid-address error instead of propagating.
        val request = try {
            Request.Builder().url(wsUrl).build()
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(wsConnected = false, error = "Invalid sidecar URL: $target")
            return
        }

        _uiState.value = _uiState.value.copy(wsConnected = false)
        // gen ties this socket to the epoch it was created in. Any later connectTo or disconnect
        // moves epoch past it.
        val gen = ++epoch
        controlSocket = socketFactory.newWebSocket(request, SocketListener(gen, this, target))
    }

    fun disconnect() {
        isDisconnected = true
        epoch++
        probeJob?.cancel()
        probeJob = null
        controlSocket?.close(1000, "bye")
        controlSocket = null
        _uiState.value = _uiState.value.copy(wsConnected = false, retryIn = 0)
    }

    fun handleSignal(message: JsonObject) {
        // A message with no string type is dropped. Any message with a from field still updates
        // targetPeerId, even when its type is not handled below.
        val type = message["type"]?.jsonPrimitive?.contentOrNull ?: return
        message["from"]?.jsonPrimitive?.contentOrNull?.let { targetPeerId = it }
        val v = peerConnectionHelper

        when (type) {
            "screen.offer" -> {
                val sdp = message["sdp"]?.jsonPrimitive?.contentOrNull ?: return
                // An offer stores its SDP, empties the candidate queue and hands the SDP to the
                // helper's first callback if one is set. It then completes sessionJob, which ends
                // requestScreenShare's wait and the polling loop in connectSession.
                v.title = sdp
                v.messages.clear()
                v.first?.invoke(sdp)
                sessionJob?.complete(true)
            }
            "screen.ice" -> {
                val candidater = message["candidate"] ?: return
                // toString keeps the element's JSON text, so an object candidate stays
                // object-shaped, and sendSignal can parse it back.
                val candidate = candidater.toString()
                // Candidates arriving before the peer connection exists are queued.
                v.second?.invoke(candidate) ?: v.messages.add(candidate)
            }
            "screen.stop" -> {
                // A stop resets the helper and clears rtc, but the sockets stay open.
                v.reset()
                _uiState.value = _uiState.value.copy(rtc = false)
            }
        }
    }

    fun submitAddress() {
        // Repeat taps are ignored while the credentials are being saved.
        if (_uiState.value.connecting) return
        val raw = _uiState.value.url.trim().trim('/')
        if (raw.isEmpty()) {
            _uiState.value = _uiState.value.copy(error = "URL required")
            return
        }
        val url = if (raw.startsWith("http://") || raw.startsWith("https://")) raw else "http://$raw"
        
        val isLoopback = try {
            val h = URI(url).host ?: ""
            h == "127.0.0.1" || h == "localhost" || h == "::1"
        } catch (_: Exception) {
            false
        }

        if (isLoopback) {
            _uiState.value = _uiState.value.copy(error = "127.0.0.1 is this phone, not your computer. Use Scan, or the address shown in Lumen Desktop → Remote Control → Local network access.")
            return
        }

        val message = checkAddressError(url)
        if (message != null) {
            _uiState.value = _uiState.value.copy(error = message)
            return
        }

        // connecting stays true while the save suspends, which blocks a second submit. connectTo
        // then uses the URL that was just saved.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(connecting = true, error = null)
            networkMonitor.setSidecarCredentials(url, _uiState.value.password)
            _uiState.value = _uiState.value.copy(connecting = false, savedUrl = url)
            connectTo(url)
        }
    }

    fun setUrlInput(value: String) {
        _uiState.value = _uiState.value.copy(password = value)
    }

    fun checkAddressError(url: String): String? {
        val host = try {
            URI(url).host
        } catch (_: Exception) {
            return null
        } ?: return null

        val subnet = getWifiSubnet()
        // The trailing dot stops subnet 192.168.1 from matching a host such as 192.168.10.4.
        if (subnet != null && host.startsWith("$subnet.")) return null

        // Address ranges used by VPN adapters and the Android emulator.
        if (host.startsWith("10.5.0.") || host.startsWith("10.0.2.") || host.startsWith("10.8.")) {
            return "That address ($host) is a virtual network (VPN or emulator), not your Wi-Fi. On the computer open Remote Control again, or tap Scan network here."
        }

        // Without a Wi-Fi or Ethernet subnet the check cannot compare, so the message only advises
        // joining the same network.
        return if (subnet != null) {
            "That address ($host) is not on your Wi-Fi ($subnet.x). Use Scan network, or copy the address from Lumen Desktop again."
        } else {
            "That address ($host) may not be reachable from this phone. Join the same Wi-Fi as your computer and try Scan network."
        }
    }

    fun getWifiSubnet(): String? {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = cm.activeNetwork ?: return null
        val capabilities = cm.getNetworkCapabilities(network) ?: return null
        
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && 
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return null
            
        val link = cm.getLinkProperties(network) ?: return null
        val address = link.linkAddresses.firstOrNull { it.address is Inet4Address } ?: return null
        val ip = address.address.hostAddress ?: return null
        val dot = ip.lastIndexOf('.')
        return if (dot != -1) ip.substring(0, dot) else ip
    }

    /**
     * down and up are added only when true, so a plain move carries just x and y.
     */
    fun sendPointer(x: Float, y: Float, down: Boolean, up: Boolean) {
        val json = buildJsonObject {
            put("type", "control.pointer")
            put("x", x)
            put("y", y)
            if (down) put("down", true)
            if (up) put("up", true)
            targetPeerId?.let { put("__to", it) }
        }
        
        // The same text goes over the screen socket when it is open, and also over the relay when
        // the relay is online.
        screenSocket?.send(json.toString())
        if (SessionManager.isOnline()) SessionManager.relayClient.sendRaw(json.toString())
    }

    /**
     * The name field is fixed. candidate must be valid JSON text, or parseToJsonElement throws.
     */
    fun sendSignal(type: String, sdp: String? = null, candidate: String? = null) {
        val json = buildJsonObject {
            put("type", type)
            put("name", "Lumen Phone")
            sdp?.let { put("sdp", it) }
            candidate?.let { put("candidate", jsonFactory.parseToJsonElement(it)) }
            targetPeerId?.let { put("__to", it) }
        }
        
        screenSocket?.send(json.toString())
        if (SessionManager.isOnline()) SessionManager.relayClient.sendRaw(json.toString())
    }

    /**
     * Must run in a coroutine. It resets the helper, starts connectSession when a saved URL exists
     * and asks over the relay when it is online, then waits up to 12_000 ms for an offer.
     */
    suspend fun requestScreenShare() {
        statusJob?.cancel()
        peerConnectionHelper.reset()
        lastStartTime = System.currentTimeMillis()
        _uiState.value = _uiState.value.copy(rtc = false)
        
        // An earlier call still waiting on the old deferred gets a CancellationException from
        // await, and that exception is not caught there.
        sessionJob?.cancel()
        val newJob = CompletableDeferred<Boolean>().also { sessionJob = it }
        
        if (_uiState.value.savedUrl != null) {
            statusJob = viewModelScope.launch { connectSession() }
        }
        
        if (SessionManager.isOnline()) {
            SessionManager.relayClient.sendRaw(buildJsonObject {
                put("type", "screen.request")
                put("name", "Lumen Phone")
            }.toString())
        }
        
        // Only a timeout is caught, and it becomes false. A false result clears lastStartTime and
        // rtc.
        val ok = try {
            withTimeout(12_000) { newJob.await() }
        } catch (e: TimeoutCancellationException) {
            false
        }
        
        if (!ok) {
            lastStartTime = 0L
            _uiState.value = _uiState.value.copy(rtc = false)
        }
    }

    fun scheduleProbe(url: String) {
        // At most one probe loop runs at a time.
        if (isDisconnected || probeJob?.isActive == true) return
        probeJob = viewModelScope.launch {
            ReconnectLoop(this@RemoteViewModel, url).run { invoke() }
        }
    }

    fun startStatsPolling() {
        statsJob?.cancel()
        // Polls the helper's stats every second until the next call or onCleared cancels the job.
        statsJob = viewModelScope.launch {
            while (isActive) {
                peerConnectionHelper.pollStats()
                delay(1000)
            }
        }
    }

    fun startRetryLoop() {
        if (retryJob?.isActive != true) {
            retryJob = viewModelScope.launch {
                // connectTo(null) runs every 3 s until wsConnected is true. Each call disconnects
                // first, so a socket that is still opening gets replaced.
                while (isActive && !_uiState.value.wsConnected) {
                    connectTo(null)
                    delay(3000)
                }
            }
        }
    }

    fun startWatchdog() {
        keepAliveJob?.cancel()
        keepAliveJob = viewModelScope.launch {
            // Each call restarts the 12 s wait. If rtc is still false when it ends, the screen is
            // requested again inside this job.
            delay(12_000)
            if (!_uiState.value.rtc) requestScreenShare()
        }
    }

    suspend fun connectSession(): Unit {
        val url = _uiState.value.savedUrl ?: return
        val password = _uiState.value.password.takeIf { it.isNotBlank() }
        
        val (peerId, token) = try {
            // A failed hello ends the method quietly. On success, the peer id and token form the
            // screen socket's URL.
            api.hello(url, password).let { it.id to it.token }
        } catch (e: Exception) {
            return
        }

        closeScreenSocket()
        // closeScreenSocket has already bumped sessionId, so id ends up two past the old value.
        // For example, 4 becomes 5 and then 6.
        val id = ++sessionId
        
        val req = try {
            Request.Builder().url(SidecarApi.peerWsUrl(url, peerId, token)).build()
        } catch (e: Exception) {
            // A malformed URL leaves screenSocket null, but the polling below still runs, and
            // requests can still go over the relay.
            null
        }
        
        req?.let {
            screenSocket = socketFactory.newWebSocket(it, RelayListener(id, 2, this))
        }

        // Keep asking an online desktop for its screen until an offer arrives.
        while (sessionJob?.isCompleted != true && coroutineContext.isActive) {
            val desktop = try {
                // A listing error counts as no peers. The first online peer of kind desktop
                // becomes the target of that round's request.
                api.listPeers(url, password, peerId)
            } catch (_: Exception) {
                emptyList()
            }.firstOrNull { it.kind == "desktop" && it.online }
            
            if (desktop != null) {
                targetPeerId = desktop.id
                sendSignal("screen.request")
            }
            // Polls every 1.5 s. The loop ends when sessionJob completes or this job is cancelled,
            // for example when requestScreenShare cancels statusJob.
            delay(1500)
        }
    }

    /** The running network scan, stopped by RemoteAction 6. */
    var scanJob: Job? = null
    /** When the last screen signal arrived; 0 once the peer is gone. */
    @JvmField var lastEventAt = 0L
    /** The native video view's stream: the peer connection helper. */
    @JvmField val screenStream = peerConnectionHelper

    /** A warning for a pairing offer whose host is not on this phone's Wi-Fi, else null. */
    fun pairingWarning(host: String): String? =
        checkAddressError(app.ui2.RemoteAction.withScheme(host))

    /** With the relay online: keep the screen loops going as a restored link does. */
    fun syncRelayState() {
        // Both loops restart: stats polling begins fresh and the watchdog's 12 s timer starts
        // over.
        startStatsPolling()
        startWatchdog()
    }

    /** With the relay online: the desktop's tasks, over the relay. */
    fun syncRelayTasks() {
        // Runs in viewModelScope, so the task stops when the model is cleared.
        viewModelScope.launch { ReloadSessionsTask(this@RemoteViewModel, null).run() }
    }

    /** With the relay online: ask the desktop for its screen over the relay. */
    fun syncRelayFrames() {
        // Launched here because requestScreenShare suspends for up to 12 s.
        viewModelScope.launch { requestScreenShare() }
    }

    companion object {
        @JvmField val ALLOWED_CODES = listOf(4096, 4097, 4098)
        // The static spellings Java callers use.
        @JvmStatic fun startRetryLoop(vm: RemoteViewModel) = vm.startRetryLoop()
        /**
         * These static wrappers forward to the instance methods unchanged.
         */
        @JvmStatic fun scheduleProbe(vm: RemoteViewModel, url: String) = vm.scheduleProbe(url)
        @JvmStatic fun startStatsPolling(vm: RemoteViewModel) = vm.startStatsPolling()
        @JvmStatic fun startWatchdog(vm: RemoteViewModel) = vm.startWatchdog()
        @JvmStatic fun syncRelayState(vm: RemoteViewModel) = vm.syncRelayState()
        @JvmStatic fun syncRelayTasks(vm: RemoteViewModel) = vm.syncRelayTasks()
        @JvmStatic fun syncRelayFrames(vm: RemoteViewModel) = vm.syncRelayFrames()
        /**
         * One OkHttpClient serves every instance's control and screen sockets.
         */
        private val socketFactory = OkHttpClient()
    }
}

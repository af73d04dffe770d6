/*
 * Keeps the app's one relay link and fans its events out. connect reads the signed-in session,
 * gets relay credentials from AccountApi and opens relayClient; start repeats that in the
 * background. stateChanged, setDesktopOnline and dispatch write the flows and call the listener
 * lists, each listener wrapped in runCatching so one failing listener does not stop the rest.
 */
package app.relay

import app.sidecar.SessionRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The account session has no token to ask the relay credentials with. */
class SessionException(message: String) : RuntimeException(message)

/** The relay credentials could not be had from the account server. */
class ConnectionException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** The relay link of the app: its [RelayClient], its state, the desktop's presence and the listeners. */
object SessionManager {
    @JvmField val relayClient: RelayClient = RelayClient

    /** Told every relay state (ConnectionState). */
    @JvmField val connectionListeners: MutableList<(Any?) -> Unit> = CopyOnWriteArrayList()

    /** Told every desktop message as raw text. */
    @JvmField val rawMessageListeners: MutableList<(Any?) -> Any?> = CopyOnWriteArrayList()

    /** Told when the desktop comes onto or leaves the relay. */
    @JvmField val statusListeners: MutableList<(Boolean) -> Unit> = CopyOnWriteArrayList()

    /** Told every desktop message as a JSON object. */
    @JvmField val messageListeners: MutableList<(JsonObject) -> Unit> = CopyOnWriteArrayList()

    private val state = MutableStateFlow(ConnectionState.IDLE)
    private val desktopOnline = MutableStateFlow(false)

    @JvmField val stateHolder: StateFlow<ConnectionState> = state
    /** The desktop is on the relay. */
    @JvmField val online: StateFlow<Boolean> = desktopOnline

    private val direct = MutableStateFlow(false)

    /** The direct channel (the WebView's data channel to the desktop) is open. */
    @JvmField val directOpen: StateFlow<Boolean> = direct

    /**
     * SupervisorJob keeps one failed background connect from cancelling the scope; Dispatchers.IO
     * runs it off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Volatile so that start, on whatever thread calls it, sees the store connect last saved.
     */
    @Volatile private var repository: SessionRepository? = null

    /** The desktop is on the relay and the relay is open: requests can go through it. */
    @JvmStatic
    fun isOnline(): Boolean = desktopOnline.value && relayClient.state == ConnectionState.ONLINE

    /** Opens the relay with the credentials the signed-in account gets from the account server. */
    suspend fun connect(repository: SessionRepository) {
        // Saved before anything can fail, so start can retry with this store even after a
        // SessionException or ConnectionException.
        this.repository = repository
        val session = repository.session.first() ?: throw SessionException("Not signed in")
        val relay = try {
            AccountApi().getRemoteRelay(session.token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ConnectionException(e.message ?: "No relay credentials", e)
        }
        relayClient.open(relay)
    }

    /** Connects again with the store last connected with (or the process's store). */
    fun start() {
        // With neither a saved store nor SessionRepository.instance, start does nothing.
        val repository = repository ?: SessionRepository.instance ?: return
        // runCatching discards every failure, not being signed in included, so start never reports
        // why a connect did not happen.
        scope.launch { runCatching { connect(repository) } }
    }

    /** The direct channel opened or closed: requests take the relay's second path only while it is open. */
    @JvmStatic
    fun setDirectOpen(open: Boolean) {
        // The relay flag is set before the flow changes, so anything reacting to directOpen
        // already finds the second path on or off.
        relayClient.altSenderEnabled = open
        direct.value = open
    }

    fun disconnect() {
        relayClient.close()
    }

    /** The `type` of a desktop message, null when it has none. */
    @JvmStatic
    fun eventType(raw: String): String? =
        runCatching { (Json.parseToJsonElement(raw) as? JsonObject)?.get("type") as? JsonPrimitive }.getOrNull()?.contentOrNull

    internal fun stateChanged(value: ConnectionState) {
        state.value = value
        // Any state but ONLINE also marks the desktop offline; if it was online, status listeners
        // hear that before connection listeners hear the new state.
        if (value != ConnectionState.ONLINE) setDesktopOnline(false)
        for (listener in connectionListeners) runCatching { listener(value) }
    }

    internal fun setDesktopOnline(value: Boolean) {
        // A repeat of the current value writes nothing and tells no one.
        if (desktopOnline.value == value) return
        desktopOnline.value = value
        for (listener in statusListeners) runCatching { listener(value) }
    }

    internal fun dispatch(raw: String, message: JsonObject) {
        // Every raw-text listener is told before any JSON listener.
        for (listener in rawMessageListeners) runCatching { listener(raw) }
        for (listener in messageListeners) runCatching { listener(message) }
    }
}

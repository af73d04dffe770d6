/*
 * Handles each value a flow emits in one of several ways chosen by kind, reading its five untyped
 * constructor slots as that kind needs. Kind 0 cancels and awaits the job started for the previous
 * value before launching the transform for the new one. Kind 1 keeps press, hover and focus counts
 * and pushes the derived flags into a node. Kind 2 maps a session id and connection state into a
 * ChatViewModel, and any other kind routes a boolean to one of two S_2 calls. The Ref slots of
 * kinds 0 to 2 outlive each emit, carrying state from one value to the next.
 */
package app.flow

import C1.D_2
import C1.n_2
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import androidx.lifecycle.viewModelScope
import app.relay.SessionManager
import app.relay.ConnectionState
import app.session2.ChatViewModel
import app.session2.copy
import app.session.E_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import q0.S_2
import q0.W_2
import u0.J_2

/**
 * Each kind expects specific types in holder, scope, owner and flow; a mismatch shows up only as a
 * ClassCastException on the first emit.
 */
internal class FlowStateCollector(
    private val holder: Any?,
    private val scope: Any?,
    private val owner: Any?,
    private val flow: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds the kind 2 layout: sessionRef becomes holder, activeRef scope, viewModel owner and
     * onlineRef flow, which are the slots updateState reads them from.
     */
    constructor(
        activeRef: Ref.BooleanRef,
        viewModel: ChatViewModel,
        sessionRef: Ref.ObjectRef<String?>,
        onlineRef: Ref.BooleanRef
    ) : this(sessionRef, activeRef, viewModel, onlineRef, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val jobRef = holder as Ref.ObjectRef<Job?>
                val job = jobRef.element
                // The transform started for the previous value is cancelled and awaited first
                if (job != null) {
                    job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    // Joining as well as cancelling keeps two transforms from ever running at
                    // once.
                    job.join()
                }
                val collector = flow as FlowCollector<Any?>
                val transformFlow = owner as LatestTransformFlow
                // UNDISPATCHED runs the transform in place up to its first suspension before
                // launch returns and the job is stored.
                jobRef.element = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    transformFlow.transform(collector, value)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val focusCount = owner as Ref.IntRef
                val hoverCount = scope as Ref.IntRef
                val pressCount = holder as Ref.IntRef
                // Counts rather than flags let overlapping events nest: two Press events then one
                // Release leave pressCount at 1, so pressed stays true.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = flow as E_2
                // Each flag is written only when it differs, and draw is invalidated once however
                // many of them changed.
                var invalidateNeeded = false
                if (node.X != pressed) {
                    node.X = pressed
                    invalidateNeeded = true
                }
                if (node.Y != hovered) {
                    node.Y = hovered
                    invalidateNeeded = true
                }
                if (node.Z != focused) {
                    node.Z = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
            2 -> updateState(value as Pair<*, *>)
            else -> {
                val booleanValue = value as Boolean
                val state = holder as W_2
                // S_2.m runs only when the value is true and state.b() also returns true; every
                // other case goes to S_2.i.
                if (booleanValue && state.b()) {
                    val manager = owner as J_2
                    S_2.m(scope as D_2, state, manager.j(), flow as n_2, manager.b)
                } else {
                    S_2.i(state)
                }
            }
        }
    }

    suspend fun updateState(pair: Pair<*, *>) {
        val sessionId = pair.first as String?
        val connection = pair.second as ConnectionState
        val online = connection.isActive()
        val fullyOnline = connection == ConnectionState.ONLINE
        // A known session id or an active connection counts as active, so a null id with an active
        // connection still gives true; fullyOnline needs exactly ONLINE.
        val active = if (sessionId != null || online) true else false
        val activeRef = scope as Ref.BooleanRef
        // changed is true only on a false-to-true step, such as the first active pair after a
        // disconnect.
        val changed = active && !activeRef.element
        activeRef.element = active
        val viewModel = owner as ChatViewModel
        val state = viewModel.uiState
        // These fields are written before any branch, so on the inactive path they already read a
        // null id and false.
        state.value = state.value.copy(
            sidecarUrl = sessionId,
            remote = fullyOnline,
            connected = active,
            linked = active
        )
        val sessionRef = holder as Ref.ObjectRef<String?>
        val onlineRef = flow as Ref.BooleanRef
        // Resetting sessionRef to null and onlineRef to false makes the next active pair look like
        // a new id and a new online change, so both blocks below run again.
        if (!active) {
            viewModel.reconnectAttempts = viewModel.reconnectAttempts + 1
            viewModel.fetchSerial = viewModel.fetchSerial + 1
            viewModel.messageFetchSerial = viewModel.messageFetchSerial + 1
            sessionRef.element = null
            onlineRef.element = false
            viewModel.eventSubscription?.invoke()
            viewModel.eventSubscription = null
            viewModel.disconnectCount()
            viewModel.sessionJob?.cancel()
            viewModel.sessionJob = null
            viewModel.uiState.value = viewModel.uiState.value.copy(
                loading = false,
                sessions = emptyList(),
                active = null,
                messages = emptyList(),
                streaming = false,
                sending = false,
                files = emptyList()
            )
            return
        }
        if (sessionId != sessionRef.element) {
            sessionRef.element = sessionId
            // The id is the desktop's LAN address: with none, or with the relay active, the event
            // socket is closed; otherwise it opens when the local network is available.
            if (sessionId == null || online) {
                viewModel.disconnectCount()
            } else if (viewModel.client.isNetworkAvailable()) {
                ChatViewModel.setSession(viewModel, sessionId)
            } else {
                viewModel.disconnectCount()
            }
        }
        // React only when the connection's active flag actually changed
        if (online != onlineRef.element) {
            onlineRef.element = online
            // The previous listener is dropped before either branch, so a new registration never
            // stacks on an old one.
            viewModel.eventSubscription?.invoke()
            viewModel.eventSubscription = null
            if (online) {
                viewModel.disconnectCount()
                @Suppress("UNCHECKED_CAST") val listener = app.relay.RelayLambda(7, viewModel) as (Any?) -> Any?
                SessionManager.rawMessageListeners.add(listener)
                viewModel.eventSubscription = { SessionManager.rawMessageListeners.remove(listener) }
                val job = viewModel.sessionJob
                // An observer is launched only when none is still running, so repeated online
                // changes don't start duplicates.
                if (job == null || !job.isActive) {
                    viewModel.sessionJob = viewModel.viewModelScope.launch {
                        viewModel.observeSessions()
                    }
                }
            } else {
                viewModel.sessionJob?.cancel()
                viewModel.sessionJob = null
                // With the relay gone, a known id falls back to the LAN session if the network is
                // up; with no id, streaming is turned off.
                if (sessionId != null) {
                    if (viewModel.client.isNetworkAvailable()) {
                        ChatViewModel.setSession(viewModel, sessionId)
                    }
                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(streaming = false)
                }
            }
        }
        // && binds tighter than ||: fetch when the state just turned active with an id, or when
        // fully ONLINE with no sessions yet, even if changed is false.
        if (changed && sessionId != null || fullyOnline && viewModel.uiState.value.sessions.isEmpty()) {
            viewModel.fetchSessions()
        }
    }
}

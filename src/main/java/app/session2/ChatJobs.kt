/*
 * Gives ChatViewModel's jobs the names it launches them under; most forward to another function.
 * The two loaders fetch through vm.client and write into vm.uiState. Each takes a generation
 * number and, once its fetch returns, drops the result if that number or the open session has
 * moved on, so a slow reply cannot overwrite a newer one.
 */
@file:JvmName("ChatJobs")
package app.session2

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.flow.FlowStateCollector
import app.relay.SessionManager
import kotlin.jvm.internal.Ref

// The jobs ChatViewModel launches, under the names it calls them by; most hand on to the file that
// holds the job under another name.

/** Follows the desktop link (saved LAN address, relay state) through FlowStateCollector kind 2. */
internal suspend fun providerSyncAction(vm: ChatViewModel) {
    // combine emits the latest pair whenever either flow changes; the fresh Refs make the
    // collector start each run with false, null and false.
    combine(vm.serverRegistry.serverUrlFlow, SessionManager.stateHolder) { url, state -> url to state }
        .collect(FlowStateCollector(Ref.BooleanRef(), vm, Ref.ObjectRef<String?>(), Ref.BooleanRef()))
}

/**
 * coroutineScope gives the collector a scope and returns only after everything launched in it has
 * finished.
 */
internal suspend fun sessionCollector(vm: ChatViewModel) = coroutineScope { SessionCollector(vm).collect(this) }

/**
 * A null url is passed on as an empty string.
 */
internal suspend fun webSocketConnector(count: Int, url: String?, vm: ChatViewModel) =
    WebSocketConnector(vm, count, url.orEmpty()).connect()

internal suspend fun sendMessageCoroutine(vm: ChatViewModel, model: app.relay.SidecarModelRef?, onDone: (() -> Unit)?, atts: List<Attachment>, text: String) =
    sendMessage(vm, model, onDone, atts, text)

internal suspend fun delayedCleanupCoroutine(vm: ChatViewModel) = delayedCleanup(vm)

internal suspend fun followUpAfterSend(vm: ChatViewModel) = ResponseTimeout(vm)()

/** A session was created, renamed or deleted on the desktop: reload the list in the background. */
internal suspend fun refreshRepositoryJob(vm: ChatViewModel) = vm.refreshSessions(false)

/** Reload of the session list asked for by the connection collector. */
internal suspend fun syncAccountJob(vm: ChatViewModel) = vm.refreshSessions(true)

/** Loads a session's messages; dropped when a newer load has started or another session is open. */
internal suspend fun loadMessagesJob(gen: Int, sessionId: String, vm: ChatViewModel) {
    try {
        val messages = vm.client.listMessages(sessionId)
        // Checked only after the fetch returns, because the counter or the open session may have
        // changed while it ran.
        if (gen != vm.reconnectAttempts || vm.uiState.value.active?.sessionId != sessionId) return
        vm.lastSeenTime = System.currentTimeMillis()
        // What the events delivered while the list loaded stays: a part's longer text, and the parts
        // and messages the list does not hold yet (not the local placeholder of a prompt). Events
        // come on the socket's thread, so the merge is one atomic update.
        vm.uiState.update { state ->
            val live = state.messages
            val kept = messages.map { m ->
                val held = live.find { it.info.id == m.info.id } ?: return@map m
                // Example: a loaded part with text Hel and a held part with the same id and text
                // Hello keep Hello; equal lengths keep the loaded part. A null text counts as
                // length 0.
                m.copy(parts = m.parts.map { p -> held.parts.find { it.id == p.id && (it.text?.length ?: 0) > (p.text?.length ?: 0) } ?: p } +
                    held.parts.filter { h -> m.parts.none { it.id == h.id } })
            }
            // Loaded messages keep the list's order, and held extras follow them at the end.
            state.copy(messages = kept + live.filter { l -> !l.info.id.startsWith("local-") && messages.none { it.info.id == l.info.id } })
        }
    } catch (e: Exception) {
        // The error shows only while gen is still current; a failure without a message shows
        // Failed to load messages.
        if (gen == vm.reconnectAttempts) vm.uiState.value = vm.uiState.value.copy(error = e.message ?: "Failed to load messages")
    }
}

/** Loads a session's file changes for the changes panel; dropped like loadMessagesJob. */
internal suspend fun loadSessionDiffJob(gen: Int, sessionId: String, vm: ChatViewModel) {
    // A failed fetch is swallowed: files keeps its old value and no error is shown.
    try {
        val files = vm.client.listSessionDiffs(sessionId)
        // The result is kept only while gen equals messageFetchSerial and the same session is
        // still open.
        if (gen != vm.messageFetchSerial || vm.uiState.value.active?.sessionId != sessionId) return
        vm.uiState.value = vm.uiState.value.copy(files = files)
    } catch (_: Exception) {
    }
}

/*
 * Sends a prompt made of attachments and text to the active session, creating a session first when
 * none is active. Without a live socket, it shows the prompt at once as a local message and
 * removes that message again if sending throws. Any failure is written into the error field and
 * also calls onDone, while sending is reset in every outcome.
 */
package app.session2

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.relay.SidecarMessage
import app.relay.SidecarMessageInfo
import app.relay.SidecarMessagePart
import app.relay.SidecarModelRef
import app.relay.SidecarPromptPart
import app.sidecar.dataStore
import app.sidecar.saveModelForSession
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun sendMessage(state: ChatViewModel, model: SidecarModelRef?, onDone: (() -> Unit)?, attachments: List<Attachment>, text: String) {
        val client = state.client
        val uiState = state.uiState
        var localMessageId: String? = null
        try {
            val serverReady = client.checkReachable()
            if (!serverReady) throw IllegalStateException("Desktop not connected")
                // A new session goes to the top of the list, replacing any entry with the same id,
                // and becomes active.
                val active = uiState.value.active ?: run {
                    val session = client.createSession(null)
                    state.reconnectAttempts++

                    // Persist the pending model pick for the new session when it matches the requested model.
                    val pending = state.serverRegistry.modelPicks.first()["__pending__"]
                    // The pending pick is saved only when both its provider and model equal the
                    // requested model; a null model skips it.
                    if (model != null && pending != null && pending.provider == model.provider && pending.model == model.model) {
                        state.serverRegistry.appContext.dataStore.edit { prefs ->
                            prefs.saveModelForSession(session.sessionId, pending.provider, pending.model)
                        }
                    }

                    uiState.value = uiState.value.copy(
                        sessions = listOf(session) + uiState.value.sessions.filter { it.sessionId != session.sessionId },
                        active = session,
                    )
                    session
                }

                // Attachment parts come first, in input order; empty text adds no part.
                val allParts = buildList {
                    for (a in attachments) add(SidecarPromptPart("file", null, a.mime, a.name, a.dataUrl, 0))
                    if (text.isNotEmpty()) add(SidecarPromptPart("text", text, null, null, null, 0))
                }

                // Show the prompt locally while the live connection is down.
                if (!uiState.value.wsConnected) {
                    val localId = "local-" + UUID.randomUUID()
                    localMessageId = localId
                    val localMessage = SidecarMessage(SidecarMessageInfo(localId, "user"), allParts.map { p -> SidecarMessagePart(type = p.type, text = p.text, mime = p.mime, filename = p.filename, url = p.url) })
                    uiState.value = uiState.value.copy(messages = uiState.value.messages + localMessage)
                }

                client.sendPromptAsync(active.sessionId, allParts, model)
                // Cancelling the previous follow-up keeps only one running at a time.
                state.errorJob?.cancel()
                state.errorJob = state.viewModelScope.launch {
                    followUpAfterSend(state)
                }
                // Status is refreshed only if the user is still on this session and the socket is
                // down.
                if (uiState.value.active?.sessionId == active.sessionId && !uiState.value.wsConnected) {
                    state.fetchSessionStatus(active.sessionId)
                }
            } catch (e: Exception) {
                // This removes the local copy made by this call, so a failed prompt does not stay
                // on screen.
                uiState.value = uiState.value.copy(error = e.message ?: "send failed", messages = uiState.value.messages.filter { it.info.id != localMessageId }, streaming = false)
                onDone?.invoke()
            } finally {
                uiState.value = uiState.value.copy(sending = false)
            }
    }

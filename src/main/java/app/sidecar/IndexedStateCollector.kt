/*
 * Turns a flow of stored Preferences into a flow of one decoded setting. The companion's flow
 * collects the upstream with a new collector. That collector's emit maps each snapshot through
 * valueOf and forwards the result to downstream, in order. Each collector has a fixed index, so
 * one call of flow yields one setting's stream. Decoding errors never reach the flow: the
 * JSON-backed indexes fall back to null or an empty collection.
 */
package app.sidecar

import androidx.datastore.preferences.core.Preferences
import app.data.model.Session
import app.relay.SidecarModelPick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Maps each stored [Preferences] to the value of one index and hands it on: 0 the account session
 * (null when missing or undecodable), 1 projects, 2 sidecar URL, 3 sidecar password, 4 pending
 * session id, 5 pending pairing, 6 the model pick of each session (empty when missing), 7 the hidden
 * models (empty when missing).
 */
class IndexedStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val repo: SessionRepository,
    private val index: Int,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(valueOf(value))
    }

    /**
     * Every index outside 0 to 6 takes the else branch, so index 9, for example, also yields the
     * hidden-model set.
     */
    private fun valueOf(prefs: Preferences): Any? = when (index) {
        // runCatching turns malformed stored JSON into null, so a corrupt session reads the same
        // as a missing one.
        0 -> (prefs[repo.sessionKey] as String?)?.let { runCatching { repo.json.decodeFromString(Session.Companion.serializer() as kotlinx.serialization.KSerializer<Session>, it) }.getOrNull() }
        1 -> prefs[repo.projectsKey] as String?
        2 -> prefs[repo.sidecarUrlKey] as String?
        3 -> prefs[repo.sidecarPasswordKey] as String?
        4 -> prefs[repo.pendingSessionIdKey] as String?
        5 -> prefs[repo.pendingPairingKey] as String?
        6 -> (prefs[repo.modelBySessionKey] as String?)
            ?.let { runCatching { repo.json.decodeFromString(MapSerializer(String.serializer(), SidecarModelPick.Companion.serializer() as kotlinx.serialization.KSerializer<SidecarModelPick>), it) }.getOrNull() }
            ?: emptyMap<String, SidecarModelPick>()
        else -> (prefs[repo.hiddenModelsKey] as String?)
            ?.let { runCatching { repo.json.decodeFromString(SetSerializer(String.serializer()), it) }.getOrNull() }
            ?: emptySet<String>()
    }

    /**
     * Each collection of the returned flow builds its own collector around that collection's
     * FlowCollector, so separate collectors never share a downstream.
     */
    companion object {
        /** The values of [index] read from [upstream], for the indexes [IndexedStateFlow] lacks. */
        @JvmStatic
        fun flow(upstream: Flow<Preferences>, repo: SessionRepository, index: Int): Flow<Any?> =
            flow { upstream.collect(IndexedStateCollector(this, repo, index)) }
    }
}

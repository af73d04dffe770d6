/*
 * Shapes of the peers reply; the defaults let entries or a whole reply with missing fields still
 * decode.
 */
package app.relay

import kotlinx.serialization.Serializable

/** A peer of the desktop's control plugin (GET /control/peers). */
@Serializable
data class PeerInfo(val id: String, val kind: String = "", val online: Boolean = false)

@Serializable
data class PeerList(val peers: List<PeerInfo> = emptyList())

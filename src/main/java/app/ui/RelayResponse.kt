/*
 * Reads each relay message's type and acts only on the three direct.* types, posting every page or
 * controller call to main. Other types, and messages without a string type, are ignored. An answer
 * without a string sdp, or an ice message without a candidate object, is dropped.
 */
package app.ui

import android.os.Handler
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The desktop's side of the direct channel's signalling, as it comes over the relay (a listener of
 * SessionManager's messages, kept as DirectCallController.offerHandler): `direct.answer {sdp}` and
 * `direct.ice {candidate}` go into the call page through the controller's sender (its answer() and
 * ice()), `direct.close` stops the channel. The page is only touched on the main thread.
 */
class RelayResponse(private val controller: DirectCallController, private val main: Handler) : (JsonObject) -> Unit {
    override fun invoke(message: JsonObject) {
        when ((message["type"] as? JsonPrimitive)?.contentOrNull) {
            "direct.answer" -> {
                val sdp = (message["sdp"] as? JsonPrimitive)?.contentOrNull ?: return
                // sender is read when the post runs, not now, so if the connection closed in
                // between, the answer is skipped rather than failing.
                main.post { controller.sender?.i("answer", sdp) }
            }
            "direct.ice" -> {
                // The page parses the candidate itself, so it goes in as its JSON text.
                val candidate = message["candidate"] as? JsonObject ?: return
                main.post { controller.sender?.i("ice", candidate.toString()) }
            }
            "direct.close" -> main.post { controller.stop() }
        }
    }
}

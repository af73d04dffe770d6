// Stand-in for the WebRTC library's PeerConnection (org.webrtc), a plain one: it takes the
// desktop's offer and writes an answer, takes ICE candidates, hands out one local candidate and
// reports itself connected once the remote side's first candidate arrives. It carries no video.
package webrtc

class PeerConnection(
    private val onIceCandidate: (String) -> Unit,
    private val onConnectionChange: (Boolean) -> Unit,
) {
    private val remoteCandidates = ArrayList<String>()
    private var answered = false
    private var connected = false
    private var closed = false

    /** The answer to [offer]: each media section of the offer, received only. */
    fun answer(offer: String): String {
        check(!closed) { "peer connection closed" }
        val lines = offer.split("\r\n", "\n").filter { it.isNotBlank() }
        val answer = lines.map { line ->
            when {
                line.startsWith("o=") -> "o=- ${System.currentTimeMillis()} 2 IN IP4 127.0.0.1"
                line == "a=sendonly" -> "a=recvonly"
                line == "a=sendrecv" -> "a=recvonly"
                else -> line
            }
        }.joinToString("\r\n", postfix = "\r\n")
        answered = true
        // The one local candidate is reported synchronously inside answer(), before the answer is
        // returned; org.webrtc reports candidates later, through its observer on its own thread.
        onIceCandidate("""{"candidate":"candidate:1 1 udp 2122260223 127.0.0.1 9 typ host","sdpMid":"0","sdpMLineIndex":0}""")
        return answer
    }

    /** A remote candidate (its JSON text); the first one after the answer connects. */
    fun addIceCandidate(candidate: String) {
        if (closed) return
        remoteCandidates += candidate
        if (answered && !connected) {
            connected = true
            onConnectionChange(true)
        }
    }

    /** What the library's getStats reports that matters here. */
    fun stats(): Map<String, Any> = mapOf("connected" to connected, "remoteCandidates" to remoteCandidates.size, "framesDecoded" to 0)

    fun close() {
        if (closed) return
        closed = true
        if (connected) {
            connected = false
            onConnectionChange(false)
        }
    }
}

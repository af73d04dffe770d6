// Stands for the WebRTC library's video view (a SurfaceViewRenderer fed by the peer's track) under the
// name the compiled screen calls: the stand-in peer carries no video, so it shows the stream's state.
package app.providers.ui

import androidx.compose.runtime.emit

object JsBridge {
    @JvmStatic
    fun render(stream: Any?, modifier: Any?, composer: Any?, changed: Int) {
        val peer = (stream as? app.ui.SessionState)?.peer
        emit("Video", if (peer != null) "desktop stream (peer connected, no video)" else "desktop stream", modifier as? P0.o_2)
    }
}

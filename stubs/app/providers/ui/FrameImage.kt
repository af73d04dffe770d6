// Stands for Compose foundation's Image(bitmap, contentDescription, modifier, contentScale) under the
// name the compiled screen calls: shows the bitmap as an image node with its size.
package app.providers.ui

import androidx.compose.runtime.emit

object FrameImage {
    @JvmStatic
    fun render(bitmap: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Any?, changed: Int) {
        val b = (bitmap as? W0.g_2)?.bitmap
        emit("Image", contentDescription + (b?.let { " ${it.width}x${it.height}" } ?: ""), modifier as? P0.o_2)
    }
}

// Stands for androidx.compose.foundation.ImageKt (R8 name, filed in this package by R8):
// b = Image(bitmap, contentDescription, modifier, contentScale, composer, changed): shows the bitmap as an
// image node with its size.
package app.providers.ui

import androidx.compose.runtime.emit

object r7 {
    @JvmStatic
    fun b(bitmap: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Any?, changed: Int) {
        val b = (bitmap as? W0.g_2)?.bitmap
        emit("Image", contentDescription + (b?.let { " ${it.width}x${it.height}" } ?: ""), modifier as? P0.o_2)
    }
}

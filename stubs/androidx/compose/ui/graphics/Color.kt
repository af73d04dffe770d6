// Stand-in for androidx.compose.ui.graphics.Color: a packed colour value (accepted and dropped on screen).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    /**
     * Ignores alpha and returns the same colour, whereas Compose returns a copy with the new
     * alpha.
     */
    fun copy(alpha: Float): Color = this
}

// Stand-in for androidx.compose.ui.graphics under R8 names (package W0): Color's constants and copy (t_2),
// Color(long) and RectangleShape (I_2), SolidColor (O_2) and asImageBitmap's wrapper (g_2). Colours are longs,
// accepted and dropped.
package W0

/** Color.Companion (b Black, c White, f Transparent, g Unspecified) and Color.copy(alpha) as b(alpha, color). */
object t_2 {
    @JvmField val b: Long = 0xFF000000L
    @JvmField val c: Long = 0xFFFFFFFFL
    @JvmField val f: Long = 0L
    @JvmField val g: Long = 0x10L
    /**
     * Ignores alpha and returns color unchanged, while Compose's Color.copy(alpha) replaces the
     * alpha.
     */
    @JvmStatic fun b(alpha: Float, color: Long): Long = color
}

/** ColorKt.Color(argb) (d) and RectangleShape (a). */
object I_2 {
    @JvmField val a: R2.g_2 = object : R2.g_2 {}
    @JvmStatic fun d(argb: Long): Long = argb
}

/** SolidColor (a path's fill brush). */
class O_2(color: Long)

/** An ImageBitmap wrapping an Android bitmap (asImageBitmap). */
class g_2(@JvmField val bitmap: android.graphics.Bitmap?)

// Stand-in for androidx.compose.ui.graphics under the invented names of package graphics: VectorIcon
// (ImageVector, of which c1.f_2 is the R8 spelling) and Shapes.RECTANGLE (RectangleShape, W0.I_2.a).
package graphics

/** ImageVector. */
open class VectorIcon(name: String) : androidx.compose.ui.graphics.vector.ImageVector(name)

/** RectangleShape. */
object Shapes {
    @JvmField val RECTANGLE: R2.g_2 = W0.I_2.a
}

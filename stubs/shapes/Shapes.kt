// Stand-in for androidx.compose.foundation.shape under the invented name shapes.RoundedShapes (CIRCLE =
// CircleShape, p0.e_2.a).
package shapes

object RoundedShapes {
    @JvmField val CIRCLE: p0.d_2 = p0.e_2.a
}

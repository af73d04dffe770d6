// Stand-in for androidx.compose.foundation.shape under R8 names (package p0): RoundedCornerShape (d_2) and
// RoundedCornerShapeKt (e_2: field a CircleShape, a(dp) all corners, b(topStart, topEnd, bottomEnd, bottomStart)).
// Shapes are accepted and dropped.
package p0

/** RoundedCornerShape. */
open class d_2 : R2.g_2

/** RoundedCornerShapeKt. */
object e_2 {
    @JvmField val a: d_2 = d_2()
    @JvmStatic fun a(size: Float): d_2 = d_2()
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): d_2 = d_2()
}

// Stand-in for androidx.compose.ui.graphics.vector under R8 names (package c1): ImageVector (f_2), its Builder
// (e_2: a = addPath, b = build), DefaultFillType (A_2.a) and the path nodes MoveTo (m_2), LineTo (l_2),
// RelativeLineTo (q_2), Close (i_2.b) and one more path node (r_2). Paths are dropped: an icon is known by its name.
package c1

/** ImageVector. */
class f_2(name: String) : graphics.VectorIcon(name)

/** ImageVector.Builder. */
class e_2(private val name: String, autoMirror: Boolean) {
    /** build(). */
    fun b(): f_2 = f_2(name)

    companion object {
        /** addPath(pathData, fill …) with defaults. */
        @JvmStatic fun a(builder: e_2, nodes: List<*>?, fill: Any?) {}
    }
}

/** VectorKt.DefaultFillType. */
object A_2 {
    @JvmField val a: Int = 0
}

/** PathNode.MoveTo. */
class m_2(x: Float, y: Float)

/** PathNode.LineTo. */
class l_2(x: Float, y: Float)

/** PathNode.RelativeLineTo. */
class q_2(dx: Float, dy: Float)

/** PathNode.Close. */
object i_2 {
    @JvmField val b: Any = this
}

/** A path node of unknown kind that one icon adds by hand (R8 c1.r_2); dropped like the rest. */
class r_2(a: Float, b: Boolean)

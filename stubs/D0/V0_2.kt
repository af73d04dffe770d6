// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name D0.V0_2 (J = its node list).
// Icons are known by name, so the path commands are accepted and dropped.
package D0

class V0_2(flags: Int) {
    @JvmField val J = ArrayList<Any>()

    /**
     * Empty body: Compose's PathBuilder appends a path node and returns the builder, but this stub
     * records nothing, so J stays empty.
     */
    fun m(x: Float, y: Float) {}                       // moveTo
    fun k(x: Float, y: Float) {}                       // lineTo
    fun l(dx: Float, dy: Float) {}                     // lineToRelative
    fun i(x: Float) {}                                 // horizontalLineTo
    fun j(dx: Float) {}                                // horizontalLineToRelative
    fun r(y: Float) {}                                 // verticalLineTo
    fun s(dy: Float) {}                                // verticalLineToRelative
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {}    // curveTo
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {} // curveToRelative
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {}                        // reflectiveCurveToRelative
    fun c() {}                                         // close
}

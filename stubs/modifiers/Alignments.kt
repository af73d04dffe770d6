// Stand-in for androidx.compose.ui.Alignment under the invented names of package modifiers; the values are the
// same objects as P0.b_2's.
package modifiers

/** Alignment.Horizontal. */
interface HorizontalAlignment : P0.e_2

/** Alignment.Vertical. */
interface VerticalAlignment : P0.f_2

/** Alignment's constants. */
object Alignments {
    @JvmField val start: HorizontalAlignment = P0.b_2.U
    @JvmField val centerHorizontally: HorizontalAlignment = P0.b_2.V
    @JvmField val top: VerticalAlignment = P0.b_2.S
    @JvmField val centerVertically: VerticalAlignment = P0.b_2.T
    @JvmField val START: HorizontalAlignment = P0.b_2.U
    @JvmField val CENTER_HORIZONTALLY: HorizontalAlignment = P0.b_2.V
    @JvmField val CENTER_VERTICALLY: VerticalAlignment = P0.b_2.T
}

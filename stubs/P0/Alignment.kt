// Stand-in for androidx.compose.ui under R8 names (package P0): Alignment (g_2) with its Horizontal (e_2) and
// Vertical (f_2) kinds and constants (b_2), and the modifier helpers materializeModifier / composed (a_2).
// Alignments are accepted and dropped: one object of class b_2.Align is every spelling of an alignment.
package P0

import modifiers.ui

/** Alignment.Horizontal. */
interface e_2

/** Alignment.Vertical. */
interface f_2

/** Alignment (two-dimensional). */
interface g_2

/** Alignment's constants. */
object b_2 {
    /**
     * Align holds only a name and has no align method, unlike Compose's alignments, which place
     * content by bias.
     */
    class Align(private val name: String) : g_2, modifiers.HorizontalAlignment, modifiers.VerticalAlignment

    @JvmField val J = Align("TopStart")
    @JvmField val M = Align("CenterStart")
    @JvmField val N = Align("Center")
    @JvmField val O = Align("CenterEnd")
    @JvmField val S = Align("Top")
    @JvmField val T = Align("CenterVertically")
    @JvmField val U = Align("Start")
    @JvmField val V = Align("CenterHorizontally")
}

/** ComposedModifierKt: materializeModifier (d) and Modifier.composed (b). */
object a_2 {
    @JvmStatic fun d(composer: Any?, modifier: o_2?): modifiers.UiModifier = modifier.ui()
    @JvmStatic fun b(modifier: o_2?, factory: Any?): modifiers.UiModifier = modifier.ui()
}

// Stand-in for androidx.compose.ui.Modifier under its R8 names (package P0): o_2 is Modifier, l_2 its empty
// companion. The one implementation is androidx.compose.ui.Modifier, which every spelling's modifier is.
package P0

/** Modifier. */
interface o_2 {
    /** The elements that act on a node (clickable, pointer input); sizes, paddings, colours are dropped. */
    val elements: List<Any> get() = emptyList()

    /**
     * Drops any other that has no elements, while Compose's then skips only the empty Modifier.
     */
    fun then(other: o_2): o_2 =
        if (other.elements.isEmpty()) this else androidx.compose.ui.Modifier.Element(elements + other.elements)
}

/** Modifier.Companion: the empty modifier. */
object l_2 : androidx.compose.ui.Modifier {
    @JvmField val a: l_2 = this
}

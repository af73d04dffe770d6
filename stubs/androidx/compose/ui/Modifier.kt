// Stand-in for androidx.compose.ui.Modifier: keeps only the elements that act (click, pointer input).
// Every spelling of Modifier in the sources (P0.o_2 ...) is this interface.
package androidx.compose.ui

interface Modifier : P0.o_2 {
    infix fun then(other: Modifier): Modifier = super.then(other) as Modifier

    /** The empty modifier. */
    companion object : Modifier

    /** A modifier holding acting elements. */
    class Element(override val elements: List<Any>) : Modifier

    /** A modifier that is accepted and dropped (size, padding, colour, shape …). */
    open class Dropped : Modifier
}

/** Adds an acting element. */
fun P0.o_2.with(element: Any): Modifier = Modifier.Element(elements + element)

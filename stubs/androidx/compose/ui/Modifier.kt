// Stand-in for androidx.compose.ui.Modifier: keeps only the elements that act (click, pointer input).
package androidx.compose.ui

interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Chain(elements + other.elements)

    private class Chain(override val elements: List<Any>) : Modifier

    /** The empty modifier. */
    companion object : Modifier

    class Element(override val elements: List<Any>) : Modifier
}

/** Sizes, paddings, colours and shapes are accepted and dropped. */
fun Modifier.dropped(): Modifier = this

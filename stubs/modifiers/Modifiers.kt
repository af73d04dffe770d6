// Stand-in for androidx.compose.ui.Modifier under the invented names of package modifiers (Modifier, UiModifier,
// ModifierRoot and LayoutPolicy = Modifier.Companion, Modifiers/Materializer = materializeModifier and composed).
// UiModifier is the most specific spelling: modifier functions of every spelling return one.
package modifiers

/** Modifier. */
interface Modifier : androidx.compose.ui.Modifier

/** Modifier: the spelling every modifier function returns, so each caller's type takes it. */
interface UiModifier : Modifier

/** A modifier holding only what acts (click, pointer input); sizes, paddings, colours are dropped. */
class Chain(override val elements: List<Any>) : UiModifier

/** The same modifier in the most specific spelling. */
fun P0.o_2?.ui(): UiModifier = this as? UiModifier ?: Chain(this?.elements ?: emptyList())

/** Modifier.Companion (the empty modifier). */
object ModifierRoot : UiModifier {
    @JvmField val instance: ModifierRoot = this
}

/** Modifier.Companion (the empty modifier). */
object LayoutPolicy : UiModifier

/** materializeModifier and Modifier.composed. */
object Modifiers {
    @JvmStatic fun materialize(composer: Any?, modifier: P0.o_2?): UiModifier = modifier.ui()
    /**
     * factory is ignored here, unlike Modifier.composed, which adds an element whose factory runs
     * when the modifier is materialized.
     */
    @JvmStatic fun composed(modifier: P0.o_2?, factory: Any?): UiModifier = modifier.ui()
}

/** materializeModifier. */
object Materializer {
    @JvmStatic fun materialize(composer: Any?, modifier: P0.o_2?): UiModifier = modifier.ui()
}

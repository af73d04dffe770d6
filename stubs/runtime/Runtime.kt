// Stand-in: Compose runtime classes under the invented names of package runtime, aliases of the one runtime.
package runtime

/** Composer's middle spelling. */
open class Composer : androidx.compose.runtime.Composer() {
    fun endGroup(node: Boolean) = end(node)
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun skipping(): Boolean = skipping
    fun defaultsInvalid(): Boolean = defaultsInvalid
}

/** RecomposeScope: the whole tree recomposes, so the update lambda is never needed. */
open class RecomposeScope {
    @JvmField var block: Any? = null
    fun updateScope(block: Any?) {}
}

// Stand-in: Compose runtime classes under the invented names of package runtime, aliases of the one runtime.
package runtime

/** Composer's middle spelling. */
open class Composer : androidx.compose.runtime.Composer()

/** RecomposeScope: the whole tree recomposes, so the update lambda is never needed. */
open class RecomposeScope {
    fun updateScope(block: Any?) {}
}

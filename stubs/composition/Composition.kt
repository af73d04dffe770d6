// Stand-in: Compose runtime classes under the invented names of package composition, aliases of the one runtime.
package composition

/** Composer's middle spelling. */
open class UiComposer : runtime.Composer()

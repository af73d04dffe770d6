// Stand-in: Compose runtime classes under the invented names of package runtime (the spelling of
// providers.ui.RemoteScreens), aliases of the one runtime: ComposeUpdater = Updater and the runtime's
// top-level functions, MutableState, CompositionLocal, CompositionLocalMap, ComposerEmpty.EMPTY /
// EmptyMarker = Composer.Empty (DEFAULT_POLICY = structuralEqualityPolicy), CoroutineHolder = the
// remembered composition coroutine scope.
package runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotState

/** MutableState (SnapshotState implements it; the sources pass it where a D0.b0_2 is asked). */
interface MutableState : D0.b0_2

/** CompositionLocalMap (D0.m0_2 implements it). */
interface CompositionLocalMap

/** The type of Composer.Empty (D0.V_2 implements it). */
interface EmptyMarker {
    companion object {
        /** structuralEqualityPolicy (D0.V_2.O): states compare with equals. */
        @JvmField val DEFAULT_POLICY: Any = D0.V_2.O
    }
}

/** Composer.Empty. */
object ComposerEmpty {
    @JvmField val EMPTY: EmptyMarker = androidx.compose.runtime.Composer.Empty as EmptyMarker
}

/** CompositionLocal. */
open class CompositionLocal(defaultValue: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultValue)

/** Updater.set, mutableStateOf, createCompositionCoroutineScope and DisposableEffect. */
object ComposeUpdater {
    @JvmStatic
    fun set(setter: Any?, composer: androidx.compose.runtime.Composer, value: Any?) = D0.d_2.T(setter, composer, value)

    /**
     * The policy is dropped, while the real mutableStateOf keeps it to judge whether a new value
     * counts as a change.
     */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: Any?): MutableState = SnapshotState(value)

    /** createCompositionCoroutineScope: the composition's scope, as the ContextScope S4.d_2 (coroutines.CoroutineScope). */
    @JvmStatic
    fun createCoroutineScope(composer: androidx.compose.runtime.Composer): coroutines.CoroutineScope = D0.d_2.B(composer)

    /** DisposableEffect(key) { effect(this) }: the effect returns its DisposableEffectResult. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Any?, composer: androidx.compose.runtime.Composer) =
        DisposableEffect(key) { L0.Slots.call(effect, this) as DisposableEffectResult }
}

/** The remembered holder of the composition's coroutine scope (CompositionScopedCoroutineScopeCanceller). */
class CoroutineHolder(@JvmField val scope: coroutines.CoroutineScope)

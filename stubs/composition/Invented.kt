// Stand-in: Compose runtime classes under the invented names of package composition (the spelling of
// ui2.PairingContent), aliases of the one runtime: NodeUpdates = Updater, MutableValue = MutableState,
// StateHolder = State, LocalsMap = CompositionLocalMap, CompositionLocalKey = CompositionLocal,
// Remembered.empty / EmptyValue = Composer.Empty.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

/** Updater.set. */
object NodeUpdates {
    @JvmStatic
    fun apply(setter: Any?, composer: Composer, value: Any?) = D0.d_2.T(setter, composer, value)
}

/** State (D0.W0_2 extends it). */
interface StateHolder {
    fun getValue(): Any?
}

/** MutableState (D0.b0_2 extends it: the sources pass a b0_2 where it is asked). */
interface MutableValue : StateHolder {
    fun setValue(value: Any?)
}

/** CompositionLocalMap (D0.m0_2 implements it). */
interface LocalsMap

/** The type of Composer.Empty (D0.V_2 implements it). */
interface EmptyValue

/** Composer.Empty. */
object Remembered {
    @JvmField val empty: EmptyValue = Composer.Empty as EmptyValue
}

/** CompositionLocal. */
open class CompositionLocalKey(defaultValue: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultValue)

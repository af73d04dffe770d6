// Stand-in for Compose runtime classes under their R8 names (package D0): the composer ComposerImpl (p_2),
// Composer.Empty (l_2.a, of type V_2), Updater and state factories (d_2), the state interfaces (b0_2, f0_2,
// W0_2), CompositionLocalMap (m0_2), ProvidableCompositionLocal (X0_2), RecomposeScope (r0_2) and the
// composition coroutine scope holder (y_2). All hand on to the stand-in runtime in androidx.compose.runtime.
package D0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Node
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotIntState
import androidx.compose.runtime.SnapshotState
import kotlinx.coroutines.CoroutineScope

/** ComposerImpl under its R8 name; the one composer object of every pass. */
open class p_2 : composition.UiComposer() {
    @JvmField var O: Boolean = false
    @JvmField var P: Int = 0

    /**
     * O and P are copies taken only here, so between sync calls they keep the last values, unlike
     * ComposerImpl's live inserting and compoundKeyHash.
     */
    override fun sync() {
        super.sync()
        O = inserting
        P = compoundKeyHash
    }

    fun Q(key: Int) = startReplaceGroup(key)
    fun S(key: Int) = startRestartGroup(key)
    fun R(key: Int) = startReplaceGroup(key)
    fun p(node: Boolean) = end(node)
    fun r(): r0_2? = endRestartGroup()
    fun G(): Any? = rememberedValue()
    fun a0(value: Any?) = updateRememberedValue(value)
    fun h(value: Any?): Boolean = changed(value)
    fun f(value: Any?): Boolean = changedInstance(value)
    fun d(value: Int): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)
    fun x(): Boolean = skipping
    fun L() = skipToGroupEnd()
    fun w(): Boolean = defaultsInvalid
    fun N() = startDefaults()
    fun q() = endDefaults()
    fun U() = startReusableNode()
    fun l(factory: Any?) = createNode(factory)
    fun d0() = useNode()
    fun m(): m0_2 = currentCompositionLocalMap
    fun k(local: X0_2): Any? = consume(local)
}

/** Composer.Empty's holder. */
object l_2 {
    @JvmField val a: V_2 = Composer.Empty as V_2
}

/** The class of the Empty marker; merged by R8 with the structural equality policy (O). */
class V_2 : composition.EmptyValue, runtime.EmptyMarker {
    companion object {
        /**
         * An empty marker here, with none of structuralEqualityPolicy's equivalence check.
         */
        @JvmField val O = V_2()
    }
}

/** Updater.set and the runtime's top-level functions. */
object d_2 {
    /** Updater.set: applies a node setter to the node being built. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun T(setter: Any?, composer: Composer, value: Any?) {
        (setter as (Node, Any?) -> Unit).invoke(composer.currentNode, value)
    }

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun M(value: Any?, policy: Any?): b0_2 = SnapshotState(value)

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun L(value: Int): f0_2 = SnapshotIntState(value)

    /** updateChangedFlags. */
    @JvmStatic
    fun X(flags: Int): Int = flags

    /** createCompositionCoroutineScope. */
    @JvmStatic
    fun B(composer: Composer): S4.d_2 = S4.d_2(composer.scope.coroutineContext)

    /** LaunchedEffect(key1) { block }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any?, composer: Composer, key1: Any?) =
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)

    /** LaunchedEffect(key1, key2, key3) { block }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) =
        LaunchedEffect(listOf(key1, key2, key3), block as suspend CoroutineScope.() -> Unit)
}

/** State. */
interface W0_2 : composition.StateHolder {
    override fun getValue(): Any?
}

/** MutableState. */
interface b0_2 : W0_2, composition.MutableValue {
    override fun setValue(value: Any?)
}

/** MutableIntState. */
interface f0_2 : b0_2 {
    fun f(): Int
    fun g(value: Int)
}

/** CompositionLocalMap: one object, as nodes keep no locals. */
object m0_2 : composition.LocalsMap, runtime.CompositionLocalMap

/** ProvidableCompositionLocal. */
open class X0_2(defaultValue: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultValue)

/** RecomposeScope: the whole tree recomposes, so the update lambda is kept and never needed. */
class r0_2 : runtime.RecomposeScope() {
    @JvmField var d: Any? = null
}

/** The holder of a composition's coroutine scope. */
class y_2(@JvmField val J: S4.d_2)

// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): composer, slots, state, effects.
// It renders nothing: composing builds a tree of Nodes that Composition.dump() prints as the screen.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE_PARAMETER)
annotation class Composable

/**
 * Only classes may carry it here; Compose's Stable may also mark functions, properties and
 * property getters.
 */
@Target(AnnotationTarget.CLASS)
annotation class Stable

@Target(AnnotationTarget.CLASS)
annotation class Immutable

/** One element on the screen: what the dump prints and what the device runner taps or types into. */
class Node(var kind: String, var text: String? = null) {
    val children = mutableListOf<Node>()
    var enabled = true
    var selected: Boolean? = null
    var checked: Boolean? = null
    var label: String? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /** A swipe box's other direction (start to end); [onDismiss] is end to start. */
    var onDismissToEnd: (() -> Unit)? = null
    var onImeAction: (() -> Unit)? = null
    var pointerInput: PointerInput? = null
    /** The platform view an AndroidView node holds. */
    var view: Any? = null

    fun add(child: Node): Node = child.also { children += it }

    fun line(): String = buildString {
        append(kind)
        label?.let { append(" <").append(it).append('>') }
        text?.let { append(" \"").append(it).append('"') }
        selected?.let { if (it) append(" [selected]") }
        checked?.let { append(if (it) " [on]" else " [off]") }
        if (!enabled) append(" [disabled]")
        if (enabled && (onClick != null || onCheckedChange != null || pointerInput != null)) append(" [tap]")
        if (onValueChange != null) append(" [input]")
    }

    fun dump(out: StringBuilder, depth: Int) {
        out.append("  ".repeat(depth)).append(line()).append('\n')
        children.forEach { it.dump(out, depth + 1) }
    }

    fun walk(): Sequence<Node> = sequence {
        yield(this@Node)
        children.forEach { yieldAll(it.walk()) }
    }

    /** Each node under this one (itself first) with the nodes above it, in screen order. */
    fun paths(above: List<Node> = emptyList()): Sequence<List<Node>> = sequence {
        val path = above + this@Node
        yield(path)
        children.forEach { yieldAll(it.paths(path)) }
    }
}

/** Told when its slot is filled (after the pass) and when its group or slot goes away. */
interface RememberObserver {
    /**
     * Compose's RememberObserver also has onAbandoned; this one has only these two callbacks.
     */
    fun onRemembered()
    fun onForgotten()
}

/** A group of the slot table: positional slots plus child groups known by key and occurrence. */
class Group {
    val slots = ArrayList<Any?>()
    val children = LinkedHashMap<Any, Group>()
    var node: Node? = null

    fun forget(into: MutableList<RememberObserver>) {
        slots.forEach { if (it is RememberObserver) into += it }
        children.values.forEach { it.forget(into) }
        slots.clear()
        children.clear()
    }
}

/** The one composer: every spelling the sources use (R8, composition.*, runtime.*) extends it. */
open class Composer {
    private class Frame(val group: Group, val inserting: Boolean) {
        var slot = 0
        val counts = HashMap<Any?, Int>()
        val visited = HashSet<Any>()
        var node: Node? = null
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<Node>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    internal val remembered = ArrayList<RememberObserver>()
    internal val forgotten = ArrayList<RememberObserver>()
    lateinit var composition: Composition

    val scope: CoroutineScope get() = composition.scope

    /** Whether the current group is new in this pass (kept in a field, as the sources read it). */
    @JvmField var inserting: Boolean = false
    @JvmField var compoundKeyHash: Int = 0
    @JvmField var compositeKeyHash: Int = 0

    val currentNode: Node get() = nodes.last()

    /** Called whenever the current group changes; spellings with fields of their own keep them equal. */
    open fun sync() {
        inserting = frames.lastOrNull()?.inserting ?: false
        // Built from the depth and the current Group's identity hash, not from the keys of the
        // enclosing groups as in Compose, so it follows the Group object rather than matching
        // across compositions of the same content.
        compoundKeyHash = frames.size * 31 + (frames.lastOrNull()?.group?.hashCode() ?: 0)
        compositeKeyHash = compoundKeyHash
    }

    internal fun begin(root: Group, node: Node) {
        frames.clear(); nodes.clear(); locals.clear()
        frames += Frame(root, root.slots.isEmpty() && root.children.isEmpty())
        nodes += node
        sync()
    }

    internal fun finish() {
        while (frames.isNotEmpty()) endGroup()
    }

    open fun startGroup(key: Any?) {
        val parent = frames.last()
        val n = parent.counts.merge(key, 1, Int::plus)!! - 1
        val id: Any = Pair(key, n)
        parent.visited += id
        var group = parent.group.children[id]
        val inserting = group == null
        if (group == null) {
            group = Group()
            parent.group.children[id] = group
        }
        frames += Frame(group, inserting)
        sync()
    }

    open fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        if (frame.node != null) nodes.removeAt(nodes.size - 1)
        val gone = frame.group.children.keys.filter { it !in frame.visited }
        gone.forEach { frame.group.children.remove(it)!!.forget(forgotten) }
        sync()
    }

    // ---- The real names of Composer's members, which the spellings hand on to ----

    fun startReplaceGroup(key: Int) = startGroup(key)
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun startRestartGroup(key: Int): Composer { startGroup(key); return this }
    fun endReplaceGroup() = endGroup()
    fun endReplaceableGroup() = endGroup()
    fun endRestartGroup(): D0.r0_2? { endGroup(); return D0.r0_2() }
    fun end(node: Boolean) = endGroup()
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }
    val isSkipping: Boolean get() = skipping
    /**
     * Does nothing here; in Compose it skips the rest of the current group and keeps its slots.
     */
    fun skipToGroupEnd() {}
    val defaultsInvalid: Boolean get() = false
    /**
     * Opens no group, unlike Compose's startDefaults, so values remembered while computing
     * defaults take slots in the caller's group.
     */
    fun startDefaults() {}
    fun endDefaults() {}

    /** A layout node: its group starts here, createNode or useNode adds the node, end(true) closes both. */
    fun startReusableNode() = startGroup("node")
    fun startNode() = startGroup("node")
    /**
     * factory is never called here: every layout node is a plain Layout Node, whereas Compose
     * builds the node the factory returns.
     */
    fun createNode(factory: Any?) { emitNode(Node("Layout")) }
    /**
     * Adds a fresh Node, while Compose's useNode reuses the node already at this position.
     */
    fun useNode() { emitNode(Node("Layout")) }

    /** The locals at this point, as layouts hand them to their nodes, which keep none of them. */
    val currentCompositionLocalMap: D0.m0_2 get() = D0.m0_2
    fun currentLocals(): D0.m0_2 = currentCompositionLocalMap

    /** Adds a node under the current one; it stays the parent until its group ends. */
    fun emitNode(node: Node): Node {
        nodes.last().add(node)
        frames.last().node = node
        nodes += node
        return node
    }

    open fun rememberedValue(): Any? {
        val frame = frames.last()
        val index = frame.slot++
        return if (index < frame.group.slots.size) frame.group.slots[index] else Empty
    }

    open fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val slots = frame.group.slots
        val index = frame.slot - 1
        while (slots.size <= index) slots += Empty
        val old = slots[index]
        slots[index] = value
        if (old !== value) {
            if (old is RememberObserver) forgotten += old
            if (value is RememberObserver) remembered += value
        }
    }

    open fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != value || old === Empty) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun <T> cache(invalid: Boolean, calculation: () -> T): T {
        var value = rememberedValue()
        if (invalid || value === Empty) {
            value = calculation()
            updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    fun <T> consume(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            if (locals[i].containsKey(local)) {
                @Suppress("UNCHECKED_CAST")
                return locals[i][local] as T
            }
        }
        return local.defaultValue()
    }

    fun provide(values: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        locals += values
        try { content() } finally { locals.removeAt(locals.size - 1) }
    }

    /** What the composer spellings of the sources call `skipping`: never, so every pass runs all content. */
    open val skipping: Boolean get() = false


    companion object {
        /** The marker of an empty slot (every spelling's Empty is this object). */
        @JvmField
        val Empty: Any = D0.V_2()

        /** The composer of the pass under way (Kotlin composables have no composer parameter here). */
        @JvmStatic
        var current: Composer? = null
    }
}

/**
 * Outside a pass this throws IllegalStateException; in Compose, currentComposer can only be read
 * from composable code.
 */
val currentComposer: Composer get() = Composer.current ?: error("not composing")

/** A composed tree: recomposes whole on the main looper after any state write. */
class Composition(val composer: Composer = D0.p_2(), private val content: () -> Unit) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val root = Group()
    var tree = Node("Root")
        private set
    private var scheduled = false
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())

    init {
        composer.composition = this
        all += this
    }

    fun compose() {
        scheduled = false
        if (disposed) return
        val node = Node("Root")
        val previous = Composer.current
        Composer.current = composer
        try {
            composer.begin(root, node)
            content()
            composer.finish()
        } finally {
            Composer.current = previous
        }
        tree = node
        val forgotten = composer.forgotten.toList()
        val remembered = composer.remembered.toList()
        composer.forgotten.clear()
        composer.remembered.clear()
        forgotten.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
    }

    fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        handler.post { compose() }
    }

    fun dispose() {
        disposed = true
        all -= this
        val gone = ArrayList<RememberObserver>()
        root.forget(gone)
        gone.forEach { it.onForgotten() }
        scope.cancel()
    }

    fun dump(): String = StringBuilder().also { sb -> tree.children.forEach { it.dump(sb, 0) } }.toString()

    companion object {
        val all = mutableListOf<Composition>()

        /** A state was written: every composition composes again on the main looper. */
        fun invalidateAll() = all.toList().forEach { it.invalidate() }
    }
}

// ---- State -------------------------------------------------------------------------------------

interface State<T> {
    /**
     * T is invariant here, while Compose declares State<out T>, so a State<Int> is no State<Any>
     * in this stub.
     */
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

/**
 * No policy parameter here: Compose's mutableStateOf also takes a SnapshotMutationPolicy,
 * structural equality by default.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value)
fun mutableIntStateOf(value: Int): MutableIntState = SnapshotIntState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

// ---- remember ----------------------------------------------------------------------------------

/**
 * A group keyed by the call site [site] (a lambda's class, which keeps Kotlin callers' slots apart) whose
 * slot is [calculation]'s value, computed anew when one of [keys] changed (each key is compared).
 */
internal fun <T> keyed(site: Any, vararg keys: Any?, calculation: () -> T): T {
    val c = currentComposer
    c.startGroup(site)
    try {
        var invalid = false
        for (key in keys) invalid = c.changed(key) or invalid
        return c.cache(invalid, calculation)
    } finally { c.endGroup() }
}

/**
 * Compose's remember opens no group of its own and takes the next slot of the caller's group; here
 * each call site gets a keyed group.
 */
fun <T> remember(calculation: () -> T): T = keyed(calculation.javaClass, calculation = calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = keyed(calculation.javaClass, key1, calculation = calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    keyed(calculation.javaClass, key1, key2, calculation = calculation)

// ---- Effects -----------------------------------------------------------------------------------

private class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() { job = scope.launch(block = block) }
    override fun onForgotten() { job?.cancel() }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    keyed(block.javaClass, key1) { LaunchedEffectImpl(currentComposer.scope, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    keyed(block.javaClass, key1, key2) { LaunchedEffectImpl(currentComposer.scope, block) }
}

class DisposableEffectScope : D0.I_2 {
    inline fun onDispose(crossinline dispose: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() = dispose() }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose() }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    keyed(effect.javaClass, key1) { DisposableEffectImpl(effect) }
}

private class ScopeHolder(parent: CoroutineScope) : RememberObserver {
    val scope = CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))
    override fun onRemembered() {}
    override fun onForgotten() { scope.cancel() }
}

fun rememberCoroutineScope(): CoroutineScope {
    val c = currentComposer
    return remember { ScopeHolder(c.scope) }.scope
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

@Composable
fun <T> Flow<T>.collectAsState(initial: T): State<T> {
    val state = remember { mutableStateOf(initial) }
    val flow = this
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

// ---- Composition locals ------------------------------------------------------------------------

open class CompositionLocal<T>(internal val defaultValue: () -> T) {
    val current: T get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultValue: () -> T) : CompositionLocal<T>(defaultValue) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
/**
 * Gives the same kind as compositionLocalOf here; in Compose a static local invalidates all
 * content under its provider when its value changes, not just the readers.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.provide(values.associate { it.local to it.value }, content)
}

// Stand-in UI runtime: how every widget of every spelling adds its node to the tree.
package androidx.compose.runtime

/** Modifier elements that act on a node. */
class Clickable(val enabled: Boolean, val onClick: () -> Unit)

/**
 * A pointer input block (gestures), kept on its node. It is the block's scope: on the first gesture the
 * block is started with this as its receiver and collects the touches that [drag] delivers.
 */
class PointerInput(val key: Any?, val block: Any?) : app.ui2.TouchGestureCollector.PointerSource {
    private var collector: app.ui2.TouchGestureCollector? = null

    override fun collect(collector: app.ui2.TouchGestureCollector) {
        this.collector = collector
    }

    /**
     * A finger put down at [x1], [y1], moved in [steps] to [x2], [y2] and lifted there; positions are
     * relative to the node (0..1). A tap is a drag of one step that does not move.
     */
    fun drag(x1: Float, y1: Float, x2: Float, y2: Float, steps: Int = 4) {
        @Suppress("UNCHECKED_CAST")
        if (collector == null) (block as? (Any?, Any?) -> Any?)?.invoke(this, null)
        val c = collector ?: return
        c.touch(x1, y1, true, false)
        for (i in 1..steps) c.touch(x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, false, i == steps)
    }
}

/**
 * Adds a node of [kind] in a group of its own (keyed by its content's call site), applies what
 * [modifier] carries, then composes [content] under it.
 */
fun emit(
    kind: String,
    text: String? = null,
    modifier: P0.o_2? = null,
    content: (() -> Unit)? = null,
    setup: Node.() -> Unit = {},
): Node {
    val c = currentComposer
    c.startGroup(content?.javaClass ?: kind)
    val node = c.emitNode(Node(kind, text))
    applyModifier(node, modifier)
    node.setup()
    content?.invoke()
    c.endGroup()
    return node
}

/** Applies what a modifier carries that acts (click, pointer input) to a node. */
fun applyModifier(node: Node, modifier: P0.o_2?) {
    modifier?.elements?.forEach { e ->
        if (e is Clickable) {
            node.onClick = e.onClick
            if (!e.enabled) node.enabled = false
        }
        if (e is PointerInput) node.pointerInput = e
    }
}

/** What a layout's measure policy tells of its node: Box, Row, Column … */
interface NodeKind {
    val kind: String
}

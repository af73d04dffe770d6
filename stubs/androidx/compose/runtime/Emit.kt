// Stand-in UI runtime: how every widget of every spelling adds its node to the tree.
package androidx.compose.runtime

/** Modifier elements that act on a node. */
class Clickable(val enabled: Boolean, val onClick: () -> Unit)

/** A pointer input block (gestures): kept so the node shows it responds. */
class PointerInput(val key: Any?, val block: Any?)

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

// Stand-in UI runtime: how every widget of every spelling adds its node to the tree.
package androidx.compose.runtime

import androidx.compose.ui.Modifier

/** Modifier elements that act on a node. */
class Clickable(val enabled: Boolean, val onClick: () -> Unit)

/**
 * Adds a node of [kind] in a group of its own (keyed by its content's call site), applies what
 * [modifier] carries, then composes [content] under it.
 */
fun emit(
    kind: String,
    text: String? = null,
    modifier: Modifier? = null,
    content: (() -> Unit)? = null,
    setup: Node.() -> Unit = {},
): Node {
    val c = currentComposer
    c.startGroup(content?.javaClass ?: kind)
    val node = c.emitNode(Node(kind, text))
    modifier?.elements?.forEach { e ->
        if (e is Clickable) {
            node.onClick = e.onClick
            if (!e.enabled) node.enabled = false
        }
    }
    node.setup()
    content?.invoke()
    c.endGroup()
    return node
}

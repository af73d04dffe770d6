// Stand-in for androidx.compose.ui.node.ComposeUiNode under R8 names (package n1): its Companion (k_2.I), the
// Constructor (j_2.b, a factory i_2) and the node setters (j_2.d/e/f/g, of type h_2) that Updater.set
// (D0.d_2.T) applies to the node being built. SetMeasurePolicy gives the node its kind (Box, Row, Column).
package n1

import androidx.compose.runtime.Node
import androidx.compose.runtime.NodeKind
import androidx.compose.runtime.applyModifier

/** A node setter (the type of ComposeUiNode.Set*). */
interface h_2 : (Node, Any?) -> Unit

/** ComposeUiNode.Constructor's type (the composer makes the node itself). */
interface i_2 : () -> Any?

/** ComposeUiNode.Companion's holder. */
object k_2 {
    @JvmField val I: Any = this
}

/** ComposeUiNode.Companion's members. */
object j_2 {
    /**
     * The e and g setters built from this drop their values, while the real
     * SetResolvedCompositionLocals and SetCompositeKeyHash store them on the node.
     */
    private class Setter(val apply: (Node, Any?) -> Unit) : node.NodeSetter {
        override fun invoke(node: Node, value: Any?) = apply(node, value)
    }

    private class Factory : node.NodeFactory {
        /**
         * The real Constructor makes a LayoutNode instead.
         */
        override fun invoke(): Any? = Node("Layout")
    }

    /** Constructor. */
    @JvmField val b: node.NodeFactory = Factory()

    /** SetModifier: applies what the modifier carries that acts (click, pointer input). */
    @JvmField val d: node.NodeSetter = Setter { n, v -> applyModifier(n, v as P0.o_2?) }

    /** SetResolvedCompositionLocals. */
    @JvmField val e: node.NodeSetter = Setter { _, _ -> }

    /** SetMeasurePolicy: the policy names the node's kind. */
    @JvmField val f: node.NodeSetter = Setter { n, v -> if (v is NodeKind) n.kind = v.kind }

    /** SetCompositeKeyHash. */
    @JvmField val g: node.NodeSetter = Setter { _, _ -> }
}

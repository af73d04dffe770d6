// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented names of package nodes: UiNode (the
// Companion), NodeSetters (Constructor and setters), NodeSetter and NodeFactory; the values are n1.j_2's.
package nodes

/** A node setter. */
interface NodeSetter : n1.h_2

/** ComposeUiNode.Constructor's type. */
interface NodeFactory : n1.i_2

/** ComposeUiNode's Companion. */
object UiNode {
    @JvmField val companion: Any = n1.k_2.I
}

/** ComposeUiNode.Companion's members. */
object NodeSetters {
    @JvmField val factory: NodeFactory = n1.j_2.b
    @JvmField val setMeasurePolicy: NodeSetter = n1.j_2.f
    @JvmField val setLocals: NodeSetter = n1.j_2.e
    @JvmField val setKeyHash: NodeSetter = n1.j_2.g
    @JvmField val setModifier: NodeSetter = n1.j_2.d
}

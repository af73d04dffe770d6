// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented names of package node: NodeCallbacks
// (Constructor and setters), NodeSetter and NodeFactory; the values are n1.j_2's.
package node

/** A node setter. */
interface NodeSetter : nodes.NodeSetter

/** ComposeUiNode.Constructor's type. */
interface NodeFactory : nodes.NodeFactory

/** ComposeUiNode.Companion's members. */
object NodeCallbacks {
    @JvmField val CONSTRUCTOR: NodeFactory = n1.j_2.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = n1.j_2.f
    @JvmField val SET_COMPOSITION_LOCALS: NodeSetter = n1.j_2.e
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = n1.j_2.g
    @JvmField val SET_MODIFIER: NodeSetter = n1.j_2.d
}

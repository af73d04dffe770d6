package app.session

import app.flow.FlowStateCollector
import kotlin.jvm.internal.Ref

/**
 * Collects the node's session flow with a [FlowStateCollector] that shares three refs
 * and the node.
 *
 * @param node The node whose [scrollNode] flow is observed.
 */
suspend fun flowCollectTask(node: RippleDrawNode) {
    // All three refs start empty and are shared with the collector.
    val firstRef = Ref.ObjectRef<Any?>()
    val secondRef = Ref.ObjectRef<Any?>()
    val thirdRef = Ref.ObjectRef<Any?>()
    // This suspends until the flow completes or the coroutine is cancelled.
    node.scrollNode.sessionFlow().collect(FlowStateCollector(firstRef, secondRef, thirdRef, node, 1))
}

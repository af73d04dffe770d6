// Stands for androidx.compose.ui.node.DrawModifierNode and its invalidateDraw(); the stand-in runtime
// draws nothing, so invalidating does nothing.
package androidx.compose.ui.node

interface DrawModifierNode

/**
 * Empty body, whereas Compose schedules the node's draw to run again.
 */
fun DrawModifierNode.invalidateDraw() {}

// Stands for Compose foundation's DefaultDebugIndicationInstance node (invented name app.session.E_2):
// X = pressed, Y = hovered, Z = focused; the stand-in draws nothing.
package app.session

import androidx.compose.ui.node.DrawModifierNode

open class E_2 : DrawModifierNode {
    @JvmField var X: Boolean = false
    @JvmField var Y: Boolean = false
    @JvmField var Z: Boolean = false
}

// Stand-in for androidx.compose.foundation.layout: boxes, rows and columns as nodes; sizes dropped.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class PaddingValues(val all: Dp = Dp(0f)) : k0.J_2

interface BoxScope
interface ColumnScope
interface RowScope {
    /**
     * weight is ignored here; in Compose it shares a Row's leftover width among its weighted
     * children.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

/** The one scope object of Box, Column and Row (also their R8 spellings). */
private object Scopes : BoxScope, ColumnScope, RowScope, k0.Q_2, k0.t_2 {
    override fun a(fill: Boolean): modifiers.UiModifier = modifiers.ModifierRoot.instance
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) {
    emit("Box", modifier = modifier, content = { Scopes.content() })
}

fun Modifier.padding(values: PaddingValues): Modifier = this
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.fillMaxSize(): Modifier = this
fun Modifier.fillMaxWidth(): Modifier = this

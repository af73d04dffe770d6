// Stand-in for androidx.compose.foundation.layout's Column, Row and Arrangement under their real names (the Kotlin
// callers'): Column and Row are container nodes; arrangements, alignments and sizes are dropped.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Arrangement {
    fun spacedBy(space: Dp): k0.g_2 = k0.g_2(space.value)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    emit("Column", modifier = modifier, content = { k0.t_2.a.content() })
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    emit("Row", modifier = modifier, content = { k0.Q_2.a.content() })
}

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this

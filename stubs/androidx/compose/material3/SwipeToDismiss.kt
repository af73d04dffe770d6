// Stand-in for androidx.compose.material3's SwipeToDismissBox and rememberSwipeToDismissBoxState: the box shows
// its content (not the background, which only shows mid-swipe); its node's dismiss actions stand for a swipe
// from end to start (onDismiss) and from start to end (onDismissToEnd), offered to confirmValueChange with the
// SwipeToDismissBoxValue (R8 name A0.l3_2).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

class SwipeToDismissBoxState(val confirmValueChange: (A0.l3_2) -> Boolean)

/**
 * A new state is made on every pass here, whereas Compose remembers it and saves it across
 * configuration changes.
 */
@Composable
fun rememberSwipeToDismissBoxState(confirmValueChange: (A0.l3_2) -> Boolean): SwipeToDismissBoxState =
    SwipeToDismissBoxState(confirmValueChange)

@Composable
fun SwipeToDismissBox(
    state: SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    emit("SwipeToDismissBox", modifier = modifier, content = { androidx.compose.foundation.layout.Row(content = content) }) {
        onDismiss = { state.confirmValueChange(A0.l3_2.EndToStart) }
        onDismissToEnd = { state.confirmValueChange(A0.l3_2.StartToEnd) }
    }
}

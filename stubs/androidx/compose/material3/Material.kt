// Stand-in for androidx.compose.material3: each widget is a node with its texts, states and callbacks.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

private object Row : RowScope

@Composable
fun Text(text: String, modifier: Modifier = Modifier) {
    emit("Text", text, modifier)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    emit("Icon", contentDescription ?: imageVector.name, modifier)
}

object MaterialTheme

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    content()
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    emit("Scaffold", modifier = modifier, content = {
        emit("BottomBar", content = bottomBar)
        emit("Content", content = { content(PaddingValues()) })
    })
}

@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    emit("NavigationBar", modifier = modifier, content = { Row.content() })
}

@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
) {
    emit("Tab", modifier = modifier, content = { label?.invoke() }) {
        this.selected = selected
        this.onClick = onClick
        this.enabled = enabled
    }
}

// Stand-in for androidx.compose.material3: each widget is a node with its texts, states and callbacks.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(0),
    fontSize: TextUnit = TextUnit(0f),
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
) {
    // color, fontSize, fontFamily and fontWeight are ignored here; Compose applies them as the
    // text's style.
    emit("Text", text, modifier)
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color(0),
    fontSize: TextUnit = TextUnit(0f),
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
) {
    emit("Text", text.text, modifier)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    emit("Icon", contentDescription ?: imageVector.name, modifier)
}

/**
 * Has no members here; Compose's MaterialTheme object offers colorScheme, typography and shapes.
 */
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
    // Content always receives zero padding here, whereas Compose passes the inner padding the
    // bottom bar leaves.
    emit("Scaffold", modifier = modifier, content = {
        emit("BottomBar", content = bottomBar)
        emit("Content", content = { content(PaddingValues()) })
    })
}

@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    emit("NavigationBar", modifier = modifier, content = { k0.Q_2.a.content() })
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
    // icon is never composed here, and the node kind is Tab.
    emit("Tab", modifier = modifier, content = { label?.invoke() }) {
        this.selected = selected
        this.onClick = onClick
        this.enabled = enabled
    }
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    emit("Button", modifier = modifier, content = { k0.Q_2.a.content() }) {
        this.onClick = onClick
        this.enabled = enabled
    }
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
) {
    emit("Dialog", modifier = modifier, content = {
        part("title", title)
        part("text", text)
        part("dismiss", dismissButton)
        part("confirm", confirmButton)
    }) { onDismiss = onDismissRequest }
}

/** A slot of a widget in a group of its own, so its remembered values keep their places. */
private fun part(key: String, content: (@Composable () -> Unit)?) {
    if (content == null) return
    val c = androidx.compose.runtime.currentComposer
    c.startGroup(key)
    content()
    c.endGroup()
}

@Composable
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, tabs: @Composable () -> Unit) {
    // selectedTabIndex is ignored here; Compose uses it to place the indicator.
    emit("TabRow", modifier = modifier, content = { tabs() })
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
) {
    emit("Tab", modifier = modifier, content = { part("text", text) }) {
        this.selected = selected
        this.onClick = onClick
        this.enabled = enabled
    }
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    emit("Progress", modifier = modifier)
}

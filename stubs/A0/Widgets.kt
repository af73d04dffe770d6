// Stand-in for material3's composables under R8 names (package A0): Text (L3_2.b), Icon (v0.a), the
// buttons and AlertDialog and the theme accessors (O0_2), progress indicators (F2_2), ListItem (F0_2),
// ModalBottomSheet (E1_2), FilterChip (P_2.c), Surface (g3_2), NavigationBarItem (W1_2.b), OutlinedTextField
// (s2_2), ModalNavigationDrawer / ModalDrawerSheet / rememberDrawerState (h2), with DrawerState (n0_2),
// NavigationBarItemColors (J1_2), ListItemColors / ListItemDefaults (x0, y0), SwipeToDismissBoxValue (l3_2)
// and three R8-merged lambdas (G1_2, r1_2, c_2). Each composable adds its node to the
// stand-in tree with its texts, states and callbacks; colours, shapes and sizes are dropped. Arguments
// that the stand-in drops are typed Any?. A boolean left to its default by the `$default` mask is true.
package A0

import androidx.compose.runtime.keyed
import L0.Slots.call
import L0.Slots.slot
import androidx.compose.runtime.Node
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit

internal fun mod(modifier: Any?): P0.o_2? = modifier as? P0.o_2

internal fun onClickOf(f: Any?): (() -> Unit)? = f?.let { { call(it) } }

/** A boolean parameter at [index], or true when the `$default` mask leaves it to its default. */
internal fun flag(value: Boolean, default: Int, index: Int): Boolean = if (default and (1 shl index) != 0) true else value

/** The text of the first Text under [node] (a label composed under a field or a tab). */
internal fun firstText(node: Node): String? = node.walk().drop(1).firstOrNull { it.kind == "Text" }?.text

/** Text. */
object L3_2 {
    @JvmStatic
    fun b(
        text: String?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Any?, maxLines: Any?, minLines: Any?, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        emit("Text", text, mod(modifier))
    }
}

/** The buttons, AlertDialog and the theme accessors (R8 merged them into one holder). */
object O0_2 {
    private fun button(kind: String, onClick: Any?, modifier: Any?, enabled: Boolean, content: Any?) {
        emit(kind, modifier = mod(modifier), content = { slot("content", content, k0.Q_2.a) }) {
            this.onClick = onClickOf(onClick)
            this.enabled = enabled
        }
    }

    /** TextButton / Button (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun g(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = button("Button", onClick, modifier, flag(enabled, default, 2), content)

    /** OutlinedButton, same parameters. */
    @JvmStatic
    fun f(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = button("Button", onClick, modifier, flag(enabled, default, 2), content)

    /** IconButton (onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun d(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        emit("IconButton", modifier = mod(modifier), content = { slot("content", content) }) {
            this.onClick = onClickOf(onClick)
            this.enabled = flag(enabled, default, 2)
        }
    }

    /** AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, …). */
    @JvmStatic
    fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Any?, iconContentColor: Any?, titleContentColor: Any?,
        textContentColor: Any?, tonalElevation: Any?, properties: Any?, composer: Any?, changed: Int, changed1: Int,
        default: Int,
    ) {
        // Composed inline as a node of the same tree, whereas material3's AlertDialog puts its
        // content in a separate dialog window.
        emit("Dialog", modifier = mod(modifier), content = {
            slot("icon", icon)
            slot("title", title)
            slot("text", text)
            slot("dismiss", dismissButton)
            slot("confirm", confirmButton)
        }) { onDismiss = onClickOf(onDismissRequest) }
    }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun h(composer: Any?): Q_2 = currentComposer.consume(T_2.a) as Q_2

    /** MaterialTheme.typography. */
    @JvmStatic
    fun j(composer: Any?): S3_2 = currentComposer.consume(T3_2.a) as S3_2

    /** NavigationBarItemDefaults.colors() of a colour scheme. */
    @JvmStatic
    fun i(colorScheme: Q_2): J1_2 = J1_2(colorScheme.a, colorScheme.a, colorScheme.a, colorScheme.s, colorScheme.s, W0.t_2.g, W0.t_2.g)
}

/** Icon (imageVector, contentDescription, modifier, tint): the node shows the description, else the vector's name. */
object v0 {
    @JvmStatic
    fun a(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) {
        emit("Icon", contentDescription ?: iconName(imageVector), mod(modifier))
    }

    internal fun iconName(vector: Any?): String? = (vector as? androidx.compose.ui.graphics.vector.ImageVector)?.name ?: vector?.toString()
}

/** CircularProgressIndicator (a), LinearProgressIndicator determinate (b) and indeterminate (c). */
object F2_2 {
    @JvmStatic
    fun a(modifier: Any?, color: Any?, strokeWidth: Any?, trackColor: Any?, strokeCap: Any?, composer: Any?, changed: Int, default: Int) {
        emit("Progress", modifier = mod(modifier))
    }

    @JvmStatic
    fun b(
        progress: Any?, modifier: Any?, color: Any?, trackColor: Any?, strokeCap: Any?, gapSize: Any?,
        drawStopIndicator: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val value = (call(progress) as? Number)?.toFloat()
        emit("Progress", value?.let { "${(it * 100).toInt()}%" }, mod(modifier))
    }

    @JvmStatic
    fun c(modifier: Any?, color: Any?, trackColor: Any?, strokeCap: Any?, gapSize: Any?, composer: Any?, changed: Int) {
        emit("Progress", modifier = mod(modifier))
    }
}

/** ListItem (headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, …). */
object F0_2 {
    @JvmStatic
    fun a(
        headline: Any?, modifier: Any?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?,
        colors: Any?, tonalElevation: Any?, shadowElevation: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        emit("ListItem", modifier = mod(modifier), content = {
            slot("leading", leading)
            slot("overline", overline)
            slot("headline", headline)
            slot("supporting", supporting)
            slot("trailing", trailing)
        })
    }
}

/** ModalBottomSheet (onDismissRequest, modifier, sheetState, …, content): its content is a ColumnScope lambda. */
object E1_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Any?, modifier: Any?, sheetState: Any?, sheetMaxWidth: Any?, shape: Any?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Any?, scrimColor: Any?, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Any?, changed: Int, changed1: Int,
    ) {
        emit("Sheet", modifier = mod(modifier), content = { slot("content", content, k0.t_2.a) }) {
            onDismiss = onClickOf(onDismissRequest)
        }
    }
}

/** FilterChip (onClick, label, modifier, selected, …). */
object P_2 {
    @JvmStatic
    fun c(
        onClick: Any?, label: Any?, modifier: Any?, selected: Boolean, p4: Any?, p5: Any?, p6: Any?, p7: Any?,
        p8: Any?, p9: Any?, p10: Any?, composer: Any?, changed: Int, changed1: Int,
    ) {
        emit("Chip", modifier = mod(modifier), content = { slot("label", label) }) {
            this.onClick = onClickOf(onClick)
            this.selected = selected
        }
    }
}

/** Surface (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object g3_2 {
    @JvmStatic
    fun a(
        modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, tonalElevation: Any?, shadowElevation: Any?,
        border: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        emit("Surface", modifier = mod(modifier), content = { slot("content", content) })
    }
}

/**
 * NavigationBarItem (rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
 * interactionSource). R8 dropped the `$default` mask and the call passes false for the defaulted enabled,
 * so the item is always enabled.
 */
object W1_2 {
    @JvmStatic
    fun b(
        rowScope: Any?, selected: Boolean, onClick: Any?, icon: Any?, modifier: Any?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: Any?, interactionSource: Any?, composer: Any?, changed: Int,
    ) {
        emit("Tab", modifier = mod(modifier), content = {
            slot("icon", icon)
            slot("label", label)
        }) {
            this.selected = selected
            this.onClick = onClickOf(onClick)
        }
    }
}

/** NavigationBarItemColors (selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText). */
class J1_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
)

/**
 * OutlinedTextField (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors): node "TextField" whose
 * label is the label's text, else the placeholder's.
 */
object s2_2 {
    @JvmStatic
    fun a(
        value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Any?, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Any?, maxLines: Any?, minLines: Any?, interactionSource: Any?,
        shape: Any?, colors: Any?, composer: Any?, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val node = emit("TextField", value, mod(modifier), content = {
            slot("label", label ?: placeholder)
            slot("leading", leadingIcon)
            slot("trailing", trailingIcon)
            slot("supporting", supportingText)
        }) {
            this.enabled = flag(enabled, default, 3)
            // readOnly is dropped, so text still reaches onValueChange for a read-only field,
            // which material3 would not pass on from typing.
            this.onValueChange = { s: String -> call(onValueChange, s); Unit }
        }
        node.label = firstText(node)
    }
}

/** DrawerState: its drawer content is composed only while it is open. */
class n0_2(open: Boolean) {
    private val state = androidx.compose.runtime.SnapshotState(open)

    val isOpen: Boolean get() = state.value

    /**
     * Switches at once and returns, whereas material3's DrawerState open and close are suspend
     * functions that animate.
     */
    fun open() = state.setValue(true)

    fun close() = state.setValue(false)
}

/** ModalNavigationDrawer (c), ModalDrawerSheet (b, arguments reordered by R8), rememberDrawerState(Closed) (e). */
object h2 {
    @JvmStatic
    fun c(
        drawerContent: Any?, modifier: Any?, drawerState: n0_2?, gesturesEnabled: Boolean, scrimColor: Any?,
        content: Any?, composer: Any?, changed: Int,
    ) {
        // Unlike material3, which keeps a closed drawer's content composed off screen, this puts
        // the drawer in the tree only while it is open.
        emit("DrawerHost", modifier = mod(modifier), content = {
            if (drawerState?.isOpen == true) {
                emit("Drawer", content = { slot("drawer", drawerContent) }) { onDismiss = { drawerState.close() } }
            }
            slot("content", content)
        })
    }

    @JvmStatic
    fun b(
        tonalElevation: Any?, changed: Int, containerColor: Any?, contentColor: Any?, composer: Any?, content: Any?,
        modifier: Any?, shape: Any?, windowInsets: Any?,
    ) {
        emit("DrawerSheet", modifier = mod(modifier), content = { slot("content", content, k0.t_2.a) })
    }

    @JvmStatic
    fun e(composer: Any?): n0_2 = keyed("rememberDrawerState") { n0_2(false) }
}

/** SwipeToDismissBoxValue. */
enum class l3_2 { StartToEnd, EndToStart, Settled }

/** ListItemColors. */
class x0(@JvmField val containerColor: Long)

/** ListItemDefaults: a = Elevation (0.dp), a(containerColor, …) = colors(containerColor). */
object y0 {
    @JvmField val a: Float = 0f

    @JvmStatic
    fun a(containerColor: Long, composer: Any?, changed: Int): x0 = x0(containerColor)
}

/** The R8-merged lambda that is a DisposableEffect's result: disposing it closes the captured object. */
class G1_2(@JvmField val kind: Int, @JvmField val target: Any?) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (target) {
            is AutoCloseable -> target.close()
            is Function0<*> -> target.invoke()
        }
    }
}

/** The R8-merged lambda of a lazy list's item key: index -> selector(list[index]). */
class r1_2(@JvmField val selector: Any?, @JvmField val kind: Int, @JvmField val list: Any?) : C4.c_2 {
    override fun k(p1: Any?): Any? = call(selector, (list as List<*>)[(p1 as Number).toInt()])
}

/** The R8-merged lambda NavHost composes for a back stack entry: the content registered for its route. */
class c_2(@JvmField val entry: u2.h_2, @JvmField val kind: Int, @JvmField val scope: Any?) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        entry.content?.invoke(entry)
        return p4.y_2.a
    }
}

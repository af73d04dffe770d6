// Stand-in: a clickable card with an icon, a title and a subtitle (material3 Card(onClick) with its content)
// under the invented name controls.ShortcutCard.show(title, subtitle, icon, onClick, containerColor).
package controls

import androidx.compose.runtime.emit

object ShortcutCard {
    @JvmStatic
    fun show(title: String?, subtitle: String?, icon: Any?, onClick: Any?, color: Any?, composer: Any?, changed: Int, default: Int) {
        emit("Card", content = {
            A0.v0.a(icon, null, null, null, composer, 0, 0)
            emit("Text", title)
            emit("Text", subtitle)
        }) { this.onClick = { L0.Slots.call(onClick) } }
    }
}

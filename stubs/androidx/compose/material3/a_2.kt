// Stand-in for material3's Switch under its R8 name androidx.compose.material3.a_2.a (checked, onCheckedChange,
// modifier, thumbContent, enabled, colors, interactionSource): node "Switch" with checked and onCheckedChange.
// R8 dropped the `$default` mask and the call passes false for the defaulted enabled, so it is always enabled.
package androidx.compose.material3

import L0.Slots.call
import androidx.compose.runtime.emit

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: Any?, thumbContent: Any?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Any?, changed: Int,
    ) {
        // thumbContent, colors and interactionSource are ignored here, unlike in Compose's Switch.
        emit("Switch", modifier = modifier as? P0.o_2) {
            this.checked = checked
            if (onCheckedChange != null) this.onCheckedChange = { v: Boolean -> call(onCheckedChange, v); Unit }
        }
    }
}

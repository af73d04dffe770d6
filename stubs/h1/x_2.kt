// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (R8 name): a = pointerInput(key, block).
package h1

import androidx.compose.runtime.PointerInput
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

object x_2 {
    @JvmStatic
    fun a(modifier: P0.o_2, key: Any?, block: Any?): Modifier = modifier.with(PointerInput(key, block))
}

// Stand-in for androidx.compose.foundation's scrolling (ScrollKt): ScrollState / rememberScrollState; the stand-in
// shows every child, so horizontalScroll and verticalScroll pass the modifier through.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollState

/**
 * Uses remember, not rememberSaveable as androidx does, so the state is not saved.
 */
fun rememberScrollState(): ScrollState = remember { ScrollState() }

fun Modifier.horizontalScroll(state: ScrollState): Modifier = this

fun Modifier.verticalScroll(state: ScrollState): Modifier = this

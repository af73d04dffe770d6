// Stand-in for androidx.compose.foundation's modifiers under their real names (the Kotlin callers'): background
// and horizontalScroll are dropped, clickable keeps its action; ScrollState / rememberScrollState.
package androidx.compose.foundation

import androidx.compose.runtime.Clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class ScrollState

fun rememberScrollState(): ScrollState = remember { ScrollState() }

fun Modifier.horizontalScroll(state: ScrollState): Modifier = this

fun Modifier.background(color: Any?, shape: Any? = null): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = with(Clickable(enabled, onClick))

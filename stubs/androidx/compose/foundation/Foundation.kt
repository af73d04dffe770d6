// Stand-in for androidx.compose.foundation's modifiers under their real names (the Kotlin callers'): background
// is dropped, clickable keeps its action. Scrolling is in Scroll.kt.
package androidx.compose.foundation

import androidx.compose.runtime.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun Modifier.background(color: Any?, shape: Any? = null): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = with(Clickable(enabled, onClick))

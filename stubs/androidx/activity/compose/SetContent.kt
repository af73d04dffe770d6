// Stand-in for androidx.activity.compose.setContent (an AAR): composes the content on the stand-in runtime.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // Disposes and rebuilds, while androidx's setContent reuses an existing ComposeView's
    // composition.
    composition?.dispose()
    val activity = this
    composition = Composition {
        CompositionLocalProvider(LocalContext provides activity, LocalLifecycleOwner provides activity, content = content)
    }.also { it.compose() }
}

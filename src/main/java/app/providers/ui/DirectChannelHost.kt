/*
 * Hosts the direct-channel WebView inside the composition. A DirectConnection is remembered once,
 * and a DisposableEffect keyed on it hands setup and cleanup to RelayLambda(5, connection).
 * AndroidView builds the WebView once, through a remembered RelayLambda factory made with
 * DirectCalls.mainHandler.
 */
package app.providers.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.relay.RelayLambda
import app.ui.DirectCalls
import app.ui.DirectConnection

/**
 * The direct channel's host (ScaffoldContentLambda shows it, 1dp at alpha 0.01, while the relay is
 * connected): a WebView running RelayLambda's call page, whose client and "Host" bridge join it to
 * the direct-call controller. While it stays composed, DirectConnection brings the relay's direct.*
 * signalling to the page; leaving the screen closes it.
 */
object DirectChannelHost {
    @JvmStatic
    fun render(modifier: P0.o_2?, composer: Any?, changed: Int) {
        val connection = remember { DirectConnection() }
        // The key is a remembered value, so the effect starts once per stay in composition rather
        // than on every recomposition.
        DisposableEffect(connection) { RelayLambda(5, connection).invoke(this) as DisposableEffectResult }
        val factory = remember { RelayLambda(DirectCalls.mainHandler) }
        @Suppress("UNCHECKED_CAST")
        AndroidView(factory as (Context) -> WebView, modifier as? Modifier ?: Modifier)
    }
}

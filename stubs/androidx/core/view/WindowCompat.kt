// Stand-in for androidx.core.view.WindowCompat (an AAR): hands on to the platform Window.
package androidx.core.view

import android.view.Window

object WindowCompat {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        // Calls the API 30 method directly; androidx falls back to system UI flags on older
        // releases.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

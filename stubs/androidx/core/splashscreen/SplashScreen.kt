// Stand-in for androidx.core.splashscreen (an AAR): keeps the condition the activity gives.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen {
    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    var condition: KeepOnScreenCondition = KeepOnScreenCondition { false }
        private set

    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        this.condition = condition
    }

    companion object {
        /**
         * Ignores the activity and installs no splash screen or theme, unlike androidx.
         */
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen()
    }
}

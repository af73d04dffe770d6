/*
 * While the owner's lifecycle is at least STARTED, calls refreshStatus every 300000 ms (five
 * minutes), and the first call comes only after a full wait. Stopping cancels the loop, and each
 * restart begins a fresh wait. When disabled, it returns at once and never refreshes.
 */
package app.background

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.session2.AccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RepeatOnStarted(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val target: AccountViewModel,
) {

    suspend operator fun invoke() {
        if (!enabled) return

        val lifecycle = owner.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (isActive) {
                delay(300000)
                target.refreshStatus()
            }
        }
    }
}

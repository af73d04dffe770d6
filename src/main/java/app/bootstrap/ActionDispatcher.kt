/*
 * Handles a click by kind; only kind 4 exists. It launches createSession in the home view model's
 * scope, so the click returns at once and the work is cancelled along with the view model.
 */
package app.bootstrap

import androidx.lifecycle.viewModelScope
import app.session2.HomeViewModel
import app.session2.createSession
import kotlinx.coroutines.launch

/**
 * A click handler over one captured [target], chosen by [kind]:
 * 4: the home screen's "New session" (target = the home view model): creates a session on the desktop.
 */
class ActionDispatcher(private val kind: Int, private val target: Any?) : C4.a_2 {
    override fun b(): Any {
        when (kind) {
            4 -> {
                val viewModel = target as HomeViewModel
                viewModel.viewModelScope.launch { viewModel.createSession() }
            }
            else -> throw IllegalArgumentException("ActionDispatcher kind $kind")
        }
        return Unit
    }
}

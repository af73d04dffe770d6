/*
 * Each click closes the dialog at once and then launches the chosen account job in viewModelScope,
 * so the job keeps running after the dialog leaves composition.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.session2.AccountViewModel2
import app.session2.signOutJob
import app.session2.logoutAllDevicesJob
import kotlinx.coroutines.launch

/**
 * The account dialogs' confirm buttons: the dialog ([dialogState]) closes, then 0 signs out
 * ("Esci") and 1 disconnects every device ("Disconnetti tutti"); [onDone] runs after either.
 */
class DialogConfirmAction(
    private val viewModel: AccountViewModel2,
    private val onDone: C4.a_2,
    private val dialogState: D0.b0_2,
    private val kind: Int,
) : C4.a_2 {
    override fun b(): Any {
        dialogState.setValue(false)
        // onDone is wrapped as a plain Kotlin function for the jobs; any kind other than 0 runs
        // the all-devices logout.
        val done: () -> Unit = { onDone.b() }
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> signOutJob(viewModel, done)
                else -> logoutAllDevicesJob(viewModel, done)
            }
        }
        return p4.y_2.a
    }
}

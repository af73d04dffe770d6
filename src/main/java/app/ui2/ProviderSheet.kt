/*
 * Small objects that the provider dialogs build to join their states to ProviderViewModel jobs and
 * to redraw themselves. Actions that start a desktop job set busy first and launch in
 * viewModelScope. ProviderInputHandler and the completeOAuth callback then clear busy and either
 * reset the selection or write the error state. UpdateScreenLambda draws the model picker. The
 * three Lambda classes at the end call their dialog again with stored arguments and the lowest
 * changed bit set.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.providers.ui.ProviderDialogs
import app.relay.SidecarProvider
import app.session2.ChatUi
import app.session2.ModelsUi
import app.session2.ProviderViewModel
import app.session2.SuspendJob
import app.session2.deleteAuthJob
import app.session2.oauthCallbackJob
import app.ui.StateSetter
import kotlinx.coroutines.launch

// Actions, rows and restart lambdas of the provider sheets (ProviderDialogs and ConnectionSheetContent).

/**
 * The result of saving an API key (SignInJob): the sheet is no longer busy; on success it goes back
 * to the provider list with the key field emptied, else the error shows.
 */
class ProviderInputHandler(
    private val busy: D0.b0_2,
    private val selected: D0.b0_2,
    private val key: D0.b0_2,
    private val error: D0.b0_2,
) : C4.e_2 {
    /**
     * p1 is the success flag and p2 the error message; busy is cleared on both outcomes, so the
     * sheet takes input again even after a failure.
     */
    override fun i(p1: Any?, p2: Any?): Any? {
        ProviderDialogs.updateState(busy, false)
        if (p1 as Boolean) {
            // Success drops the selection and the typed key, so the sheet goes back to the
            // provider list ready for another key.
            selected.setValue(null)
            key.setValue("")
        } else {
            error.setValue(p2)
        }
        return p4.y_2.a
    }
}

/** "Disconnetti" of a connected provider: removes its credentials on the desktop (DeleteAuthJob). */
class DisconnectAction(
    private val viewModel: ProviderViewModel,
    private val provider: SidecarProvider,
    private val busy: D0.b0_2,
    private val selected: D0.b0_2,
    private val error: D0.b0_2,
) : C4.a_2 {
    override fun b(): Any {
        // busy is set at click time, before the job starts; SelectionHandler kind 1 gets the same
        // busy, selected and error states for the result.
        ProviderDialogs.updateState(busy, true)
        val handler = SelectionHandler(busy, selected, error, 1)
        viewModel.viewModelScope.launch { deleteAuthJob(viewModel, provider.id, handler) }
        return p4.y_2.a
    }
}

/**
 * Completes an OAuth sign-in on the desktop (oauthCallbackJob) with the pasted [code], or with none when
 * the provider's page finished it by itself; on success the sheet closes through [onConnected].
 */
internal fun completeOAuth(
    viewModel: ProviderViewModel, busy: D0.b0_2, selected: D0.b0_2, method: D0.f0_2, code: String?,
    onConnected: C4.a_2, oauthStart: D0.b0_2, error: D0.b0_2,
) {
    // selected must hold a SidecarProvider here; otherwise the cast throws before busy is set or
    // anything is launched.
    val provider = selected.getValue() as SidecarProvider
    ProviderDialogs.updateState(busy, true)
    viewModel.viewModelScope.launch {
        // The job reports ok and a message; a failure changes only busy and the error state, so
        // the selection and OAuth start remain for another try.
        oauthCallbackJob(viewModel, provider.id, method.f(), code) { ok, message ->
            ProviderDialogs.updateState(busy, false)
            if (ok) {
                // On success the OAuth start state and the selection are cleared before
                // onConnected runs, so the sheet is reset when it closes.
                oauthStart.setValue(null)
                selected.setValue(null)
                onConnected.b()
            } else {
                error.setValue(message)
            }
        }
    }
}

/** Trailing content of a provider row (kind 1): "Connesso" when the provider is connected. */
class StatusContent(private val provider: SidecarProvider, private val models: D0.b0_2, private val kind: Int) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        // models must hold a ModelsUi; the label shows only when the provider's id is among its
        // connected ones, and nothing is drawn otherwise.
        if ((models.getValue() as ModelsUi).connected.contains(provider.id)) Text("Connesso")
        return p4.y_2.a
    }
}

/**
 * The model picker (ManageProvidersDialog's sheet): "Gestisci modelli" and "Connetti provider" at the
 * top, the search field, and the visible models of the connected providers; a tap picks the model
 * of the open session and closes the sheet.
 */
class UpdateScreenLambda(
    private val rows: List<*>,
    private val state: D0.b0_2,
    private val viewModel: ProviderViewModel,
    private val onDismiss: C4.a_2,
    private val onConnect: C4.a_2,
    private val onManage: C4.a_2,
    private val query: D0.b0_2,
) : C4.f_2 {
    override fun h(p1: Any?, composer: Any?, p3: Any?): Any? {
        Column {
            Row {
                A0.O0_2.d(onManage, null, true, null, null, ModelContent.modelActionLambda, composer, 0, 0)
                A0.O0_2.d(onConnect, null, true, null, null, ModelContent.modelSubtitleLambda, composer, 0, 0)
            }
            // remember keyed on query keeps one StateSetter per query state across recompositions,
            // so the field gets the same callback object each time.
            val onQueryChange = remember(query) { StateSetter(query, 8) }
            A0.s2_2.a(
                query.getValue() as String, onQueryChange, null, false, false, null, null, ModelContent.modelTitleLambda,
                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257400,
            )
            // The list gets the rows, view model, onDismiss and state, so a tap inside it can pick
            // the model and dismiss the sheet.
            i3.y_2.a(null, null, null, false, null, null, null, false, ListContentLambda(rows, viewModel, onDismiss, state), composer, 0, 238)
        }
        return p4.y_2.a
    }
}

/** The chat's effect on its open session (keyed by its id): the models show that session's pick. */
class ProviderRefreshEffect(
    private val viewModel: ProviderViewModel,
    private val chatState: D0.b0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run() {
        // When no session is open, null is passed as the session id.
        viewModel.setSessionId((chatState.getValue() as ChatUi).active?.sessionId)
    }
}

/** Restart of ProviderDialogs.LabeledToggleChip. */
class LabeledToggleChipLambda(
    private val label: String, private val selected: Boolean, private val onClick: C4.a_2, private val changed: Int, private val kind: Int,
) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        ProviderDialogs.LabeledToggleChip(label, selected, onClick, p1 as D0.p_2, D0.d_2.X(changed or 1))
        return p4.y_2.a
    }
}

/** Restart of ProviderDialogs.ProviderListDialog. */
class ProviderListDialogLambda(
    private val viewModel: ProviderViewModel, private val onDismiss: C4.a_2, private val onConnect: C4.a_2, private val changed: Int,
) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        ProviderDialogs.ProviderListDialog(viewModel, onDismiss, onConnect, p1 as D0.p_2, D0.d_2.X(changed or 1))
        return p4.y_2.a
    }
}

/** Restart of ProviderDialogs.ManageProvidersDialog. */
class ManageProvidersDialogLambda(
    private val viewModel: ProviderViewModel, private val onDismiss: C4.a_2, private val onManage: C4.a_2,
    private val onConnect: C4.a_2, private val changed: Int,
) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        ProviderDialogs.ManageProvidersDialog(viewModel, onDismiss, onManage, onConnect, p1 as D0.p_2, D0.d_2.X(changed or 1))
        return p4.y_2.a
    }
}

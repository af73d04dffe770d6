/*
 * View model for the models screen, keeping everything in one ModelsUi state. Construction starts
 * collectFlowsJob in viewModelScope. reload and loadModels wrap refreshProviders with the loading
 * and error bookkeeping, while refreshProviders itself writes the lists and lets failures
 * propagate. setSessionId switches the session shown, then fills selected from applyMapJob for a
 * real session, or from the pending pick in settings otherwise. generation is read before the two
 * network calls and compared after them, so a fetch overtaken by a generation change writes
 * nothing.
 */
package app.session2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.relay.RemoteApiClient
import app.relay.SidecarAuthMethod
import app.relay.SidecarModelPick
import app.relay.SidecarModelRef
import app.relay.SidecarProvider
import app.sidecar.SessionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The name the Kotlin jobs of the models screen give the view model. */
typealias ModelsRepository = ProviderViewModel

/** The model pick saved while no session is open; the first prompt's new session takes it over. */
const val PENDING_SESSION_KEY = "__pending__"

/**
 * Providers and models of the linked desktop (factory kind 5): the providers with their models, which
 * are connected, their sign-in methods, the hidden models and the model picked for the open session,
 * all in [state] ([ModelsUi]).
 */
class ProviderViewModel(context: Context) : androidx.lifecycle.c0_2() {
    /** The settings store: hidden models and the model picks by session. */
    @JvmField val settings: SessionRepository = SessionRepository.getInstance(context)

    /** The store under the name the Kotlin jobs use. */
    @JvmField val store: SessionRepository = settings

    /** The desktop's REST calls (relay, else the saved local address). */
    @JvmField val repository: RemoteApiClient = RemoteApiClient.getInstance(context)

    /**
     * Starts with loading false and every collection empty. The ModelsUi arguments follow the
     * order of copy below: loading, error, linked, providers, connected, defaults, auth, hidden,
     * selected, sessionId.
     */
    @JvmField val state = Q4.Y_2(
        ModelsUi(false, null, false, emptyList<SidecarProvider>(), emptySet<String>(), emptyMap<String, String>(),
            emptyMap<String, List<SidecarAuthMethod>>(), emptySet<String>(), null, null),
    )

    // The screens read the one state under these names too.
    @JvmField val uiState = state
    @JvmField val stateFlow = state
    @JvmField val mutableUiState = state

    /** Bumped when the desktop link goes away (ModelsRefresh); a load begun before it is dropped. */
    @JvmField var generation = 0

    init {
        viewModelScope.launch { collectFlowsJob(this@ProviderViewModel) }
    }

    /** The pick saved for [sessionId], or the pending pick when no session is open. */
    fun resolveAuth(sessionId: String?, picks: Map<String, SidecarModelPick>?): SidecarModelPick? =
        picks?.get(sessionId ?: PENDING_SESSION_KEY)

    /** Loads providers and sign-in methods again in the background; errors land in the state. */
    fun reload() {
        // Raised before launching, so the screen shows loading at once; loadModels raises it again
        // and clears it in its finally.
        state.value = state.value.copy(loading = true)
        viewModelScope.launch { loadModels(this@ProviderViewModel) }
    }

    /** Fetches providers and their sign-in methods from the desktop; failures reach the caller. */
    suspend fun refreshProviders() {
        // Example: generation 2 is read here, then the link drops and generation becomes 3 while
        // listProviders runs. The check below returns, and neither list is stored. An exception
        // from either call skips the state write entirely.
        val gen = generation
        val list = repository.listProviders()
        val auth = repository.getProviderAuthMethods()
        if (gen != generation) return
        @Suppress("UNCHECKED_CAST")
        state.value = state.value.copy(
            error = null,
            providers = list.all as List<SidecarProvider>,
            connected = (list.connected as List<String>).toSet(),
            defaults = list.defaults as Map<String, String>,
            auth = auth,
        )
    }

    /** The model a prompt of [sessionId] goes with: the pick shown for that session, else the desktop's default. */
    fun matchProvider(sessionId: String?): SidecarModelRef? {
        // A mismatch returns null, e.g. state showing "s1" and a prompt for "s2". A null sessionId
        // matches only a state whose sessionId is also null. With no pick shown, the result is
        // null too.
        val ui = state.value
        if (ui.sessionId != sessionId) return null
        return ui.selected?.let { SidecarModelRef(it.provider, it.model) }
    }

    /** The chat's open session changed: show that session's pick, with a fresh provider list. */
    fun setSessionId(sessionId: String?) {
        // sessionId is set before the launched work runs. Until that work finishes, matchProvider
        // accepts the new session but still returns the previous pick.
        state.value = state.value.copy(sessionId = sessionId)
        viewModelScope.launch {
            if (sessionId != null) {
                applyMapJob(this@ProviderViewModel, sessionId, true)
            } else {
                // The second sessionId check stops a session chosen while the picks were being
                // read from being overwritten with the pending pick.
                val picks = settings.modelBySession.first()
                if (state.value.sessionId == null) state.value = state.value.copy(selected = resolveAuth(null, picks))
            }
        }
    }

    companion object {
        /** One load of providers: loading while it runs, the error message if it fails. */
        @JvmStatic
        suspend fun loadModels(vm: ProviderViewModel) {
            vm.state.value = vm.state.value.copy(loading = true, error = null)
            try {
                vm.refreshProviders()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // toString stands in for a null message, so error is never null after a failed
                // load.
                vm.state.value = vm.state.value.copy(error = e.message ?: e.toString())
            } finally {
                vm.state.value = vm.state.value.copy(loading = false)
            }
        }
    }
}

/** Kotlin's named-argument copy of the Java [ModelsUi]: each field left out keeps its value. */
fun ModelsUi.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    linked: Boolean = this.linked,
    providers: List<*> = this.providers,
    connected: Set<*> = this.connected,
    defaults: Map<*, *> = this.defaults,
    auth: Map<*, *> = this.auth,
    hidden: Set<*> = this.hidden,
    selected: SidecarModelPick? = this.selected,
    sessionId: String? = this.sessionId,
): ModelsUi = ModelsUi(loading, error, linked, providers, connected, defaults, auth, hidden, selected, sessionId)

package app.session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.data.model.AccountAccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountViewModel(private val api: ApiClient) : androidx.lifecycle.c0_2() {
    private val state = MutableStateFlow(AccessState())
    val uiState: StateFlow<AccessState> = state.asStateFlow()

    private var pollingJob: Job? = null
    internal var pendingJob: Job? = null

    /** The polling or refresh job, as the sign-out action cancels it. */
    internal val pollJob: Job? get() = pollingJob

    /**
     * An allowed result clears any block; any unrecognised reason is shown as OFFLINE.
     */
    internal fun applyLoginResult(access: AccountAccess) {
        if (access.allowed) {
            state.value = AccessState(checking = false, allowed = true)
            return
        }
        val block = when (access.reason) {
            "account_pending_approval" -> BlockReason.PENDING
            "account_rejected" -> BlockReason.REJECTED
            "email_unverified" -> BlockReason.EMAIL
            "license_required" -> BlockReason.LICENSE
            else -> BlockReason.OFFLINE
        }
        state.value = AccessState(
            checking = false,
            block = block,
            rejectedReason = access.rejectedReason,
            approvalStatus = access.status,
        )
        // Only PENDING, EMAIL and LICENSE start a wait. The previous wait is cancelled first so at
        // most one awaitApproval runs.
        if (block == BlockReason.PENDING || block == BlockReason.EMAIL || block == BlockReason.LICENSE) {
            pendingJob?.cancel()
            pendingJob = viewModelScope.launch { awaitApproval() }
        }
    }

    // Retries once after refreshing an invalid session; logs out if it is still invalid.
    internal suspend fun checkSession(): AccountAccess {
        var access = api.accountAccess()
        // The retry happens only when the refresh returns non-null. A second invalid result logs
        // out.
        if (access.reason == "session_invalid" && api.refreshSession() != null) {
            access = api.accountAccess()
            if (access.reason == "session_invalid") api.logout()
        }
        return access
    }

    fun startPolling() {
        // Cancels the approval wait so it and the polling loop never run together.
        pendingJob?.cancel()
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch { pollSession() }
    }

    fun refreshStatus() {
        // Does nothing while a check is in flight. When access is not allowed, polling restarts.
        // When allowed, refreshLoop starts only if no polling job is active.
        if (state.value.checking) return
        if (!state.value.allowed) {
            startPolling()
            return
        }
        if (pollingJob?.isActive == true) return
        pollingJob = viewModelScope.launch { refreshLoop() }
    }

    /** One access check; null when it fails (no network, server error). */
    private suspend fun tryCheck(): AccountAccess? = try {
        checkSession()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** A failed check shows as OFFLINE. */
    private fun applyOrOffline(access: AccountAccess?) {
        if (access == null) state.value = AccessState(checking = false, block = BlockReason.OFFLINE)
        else applyLoginResult(access)
    }

    /** One access check, shown as checking while it runs. */
    private suspend fun pollSession() {
        state.value = AccessState(checking = true)
        applyOrOffline(tryCheck())
    }

    /** While allowed, checks again that the account still has access; a failed re-check keeps it. */
    private suspend fun refreshLoop() {
        tryCheck()?.let { applyLoginResult(it) }
    }

    /**
     * The wait behind a PENDING, EMAIL or LICENSE block: checks again every 15 seconds, as the gate
     * tells the user. applyLoginResult starts the next wait while the block stays.
     */
    private suspend fun awaitApproval() {
        delay(APPROVAL_INTERVAL_MS)
        applyOrOffline(tryCheck())
    }

    /** Signs out: ends the session on the server and here, then hands on to [onDone]. */
    internal suspend fun signOut(onDone: () -> Unit) {
        try {
            api.logout()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // logout forgets the session here even when the server cannot be reached.
        }
        forgetAccess()
        onDone()
    }

    /** Forgets the access checked for the account that signed out: the next sign-in is checked again. */
    internal fun forgetAccess() {
        state.value = AccessState()
    }

    companion object {
        const val APPROVAL_INTERVAL_MS = 15_000L

        /** checkSession as the compiled continuation (FetchContinuation) resumes it. */
        @JvmStatic
        fun checkSession(viewModel: AccountViewModel, continuation: Continuation<*>): Any? {
            val block: suspend () -> AccountAccess = { viewModel.checkSession() }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<AccountAccess>)
        }
    }
}

/** The gate's sign-out ([app.background.ActionDispatcher] kind 5). */
suspend fun releaseTask(viewModel: AccountViewModel, onDone: () -> Unit) = viewModel.signOut(onDone)

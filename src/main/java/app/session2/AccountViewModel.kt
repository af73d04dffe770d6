package app.session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ApiClient
import app.data.model.AccountAccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountViewModel(private val api: ApiClient) : ViewModel() {
    private val state = MutableStateFlow(AccessState())
    val uiState: StateFlow<AccessState> = state.asStateFlow()

    private var pollingJob: Job? = null
    private var pendingJob: Job? = null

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

}

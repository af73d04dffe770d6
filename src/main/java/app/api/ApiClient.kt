package app.api

import android.content.Context
import android.os.Build
import app.data.model.AccountAccess
import app.data.model.AccountDevice
import app.data.model.AccountMe
import app.data.model.AuthPollResponse
import app.data.model.AuthStartResponse
import app.data.model.Session
import app.relay.AccountApi
import app.relay.UnauthorizedException
import app.sidecar.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The account server as the view models use it: wraps [AccountApi] and keeps the signed-in
 * [Session] in the settings store ([SessionRepository]), from which every call takes its token.
 */
class ApiClient(context: Context) {
    /**
     * A single API instance serves every call of this client, the pairing calls included.
     */
    private val api = AccountApi()

    /** The settings store that keeps the session. */
    @JvmField
    val sessions: SessionRepository = SessionRepository.getInstance(context)

    /** The stored session, null while signed out. */
    val states: Flow<Session?> = sessions.session

    /** Emits whenever the signed-in account changes (sign in, token refresh, sign out). */
    val authState: Flow<String?> = states.map { it?.token }.distinctUntilChanged()

    /** The Telegram PIN sign-in. */
    @JvmField
    val pairing = Pairing()

    /**
     * Inner, so its calls use this client's api. They send no token, since no session exists yet
     * during pairing.
     */
    inner class Pairing {
        suspend fun startPairing(deviceLabel: String): AuthStartResponse = api.startAuth(deviceLabel)

        suspend fun pollPairing(pin: String): AuthPollResponse = api.pollAuth(pin)
    }

    /**
     * Takes one snapshot of the store's current value and does not wait for a later change.
     */
    private suspend fun session(): Session? = states.first()

    /**
     * When signed out this throws UnauthorizedException, so the calls that use it fail before any
     * server request.
     */
    private suspend fun token(): String = session()?.token ?: throw UnauthorizedException()

    /** Email and password sign-in; the session is stored before it is returned. */
    suspend fun login(email: String, password: String): Session {
        // If signIn throws, nothing is stored and the exception reaches the caller.
        val session = api.signIn(email, password, deviceLabel())
        sessions.setSession(session)
        return session
    }

    /** The licence gate's answer for the stored session. */
    suspend fun accountAccess(): AccountAccess = api.getAccountAccess(token())

    /** A fresh token for the stored session, stored in its place; null when the server refuses it. */
    suspend fun refreshSession(): Session? {
        // When signed out this returns null without calling the server.
        val current = session() ?: return null
        // When the server refuses, the old session stays stored.
        val fresh = api.refreshSession(current.token) ?: return null
        sessions.setSession(fresh)
        return fresh
    }

    /** Ends the session on the server, then forgets it here even when the server call fails. */
    suspend fun logout() {
        val current = session()
        try {
            // When signed out there is no server call, but the finally block still clears the
            // store.
            if (current != null) api.logout(current.token)
        } finally {
            // A failed server call still signs out locally; its exception then propagates to the
            // caller.
            sessions.setSession(null)
        }
    }

    /**
     * A null from the API passes through, while a signed-out call throws instead of returning
     * null.
     */
    suspend fun fetchStatus(): AccountMe? = api.getAccountMe(token())

    suspend fun listDevices(): List<AccountDevice> {
        @Suppress("UNCHECKED_CAST")
        return api.getDevices(token()).devices as List<AccountDevice>
    }

    suspend fun revokeDevice(id: String) = api.removeDevice(token(), id)

    /** Disconnects every device of the account, this one included, and forgets the session here. */
    suspend fun logoutAllDevices() {
        try {
            // A token() failure when signed out also reaches the finally block: the already empty
            // store is cleared again, then the exception propagates.
            api.logoutAllDevices(token())
        } finally {
            sessions.setSession(null)
        }
    }

    /**
     * Blank parts are dropped before joining. For example, manufacturer "A" and model "B" give "A
     * B", a blank manufacturer gives just "B", and both blank give "Android".
     */
    companion object {
        /** How this phone is named in the account's device list. */
        @JvmStatic
        fun deviceLabel(): String = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { !it.isNullOrBlank() }.joinToString(" ").ifBlank { "Android" }
    }
}

/*
 * Each function only fills in defaults, reorders arguments or forwards to a Java static; the
 * objects themselves are built by the Java classes and helpers. AccessState takes block first as a
 * Kotlin argument but passes it third to the Java constructor.
 */
package app.session2

import app.data.model.AccountMe
import app.data.model.AuthStartResponse
import app.data.model.Session

// What the Kotlin callers of the Java state classes and view models use: constructors with the
// defaults, copy() with named arguments, and the view models' static helpers as members.

/** A fresh access state: still checking, not allowed, no reason (named arguments, in any order). */
fun AccessState(
    block: BlockReason? = null,
    checking: Boolean = true,
    allowed: Boolean = false,
    rejectedReason: String? = null,
    approvalStatus: String? = null,
): AccessState = AccessState(checking, allowed, block, rejectedReason, approvalStatus, 0)

/** A sign-in state that holds only [session]. */
fun PairingState(session: Session?): PairingState = PairingState(false, null, null, null, null, session)

/**
 * Example: state.copy(loading = true) passes every other field's current value to
 * copyPairingState, so only loading changes.
 */
fun PairingState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    pin: String? = this.pin,
    botUrl: String? = this.botUrl,
    pinExpiresAt: Long? = this.pinExpiresAt,
    session: Session? = this.session,
): PairingState = PairingState.copyPairingState(this, loading, error, pin, botUrl, pinExpiresAt, session, 0)

/**
 * Same pattern as PairingState.copy, through copyState$default. For example, copy(busy = false)
 * keeps devices, me and both error fields.
 */
fun DevicesState.copy(
    loading: Boolean = this.loading,
    me: AccountMe? = this.me,
    customerId: String? = this.customerId,
    error: String? = this.error,
    devices: List<app.data.model.AccountDevice> = this.devices,
    devicesLoading: Boolean = this.devicesLoading,
    deviceError: String? = this.deviceError,
    busy: Boolean = this.busy,
): DevicesState = DevicesState.`copyState$default`(this, loading, me, customerId, error, devices, devicesLoading, deviceError, busy, 0)

/**
 * Member-style forms of the view models' static helpers, so a Kotlin job can write
 * owner.errorMessage(e) on either view model.
 */
fun PairingViewModel.errorMessage(e: Exception): String = PairingViewModel.errorMessage(this, e)

fun PairingViewModel.applySession(response: AuthStartResponse) = PairingViewModel.applySession(this, response)

fun AccountViewModel2.errorMessage(e: Exception): String = AccountViewModel2.errorMessage(this, e)

fun app.data.model.AccountDevice.withRevokedAt(revokedAt: Long?): app.data.model.AccountDevice =
    app.data.model.AccountDevice.withRevokedAt(this, revokedAt)

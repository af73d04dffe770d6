/*
 * Emits up to three text lines for the profile, in a fixed order, each through A0.L3_2.b with the
 * same composer. Only the first line gets B1.k_2.O.
 */
package app.ui

import app.data.model.AccountMe

/**
 * The account card's body (ColumnScope) for a loaded profile, kind 1: who is signed in (email,
 * else Telegram name, else customer id), the Telegram account when linked, and the account status.
 */
class AccountContent(private val kind: Int, private val me: AccountMe) : C4.f_2 {
    override fun h(scope: Any?, composer: Any?, changed: Any?): Any {
        // With email null and telegram "x", the title is "@x"; when both are null, the title is
        // customerId.
        val title = me.email ?: me.telegram?.let { "@$it" } ?: me.customerId
        A0.L3_2.b(title, null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        // The Telegram line only appears when the title already shows the email, so the handle is
        // never shown twice.
        if (me.email != null && me.telegram != null) {
            A0.L3_2.b("Telegram: @" + me.telegram, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        if (me.status != null) {
            A0.L3_2.b("Stato: " + me.status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return p4.y_2.a
    }
}

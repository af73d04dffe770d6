/*
 * Builds a row's headline and status text from the device. The row is clickable only when the
 * device is active, nothing is busy and a click handler exists; otherwise the plain modifier
 * leaves it inert.
 */
package app.providers.ui

import app.data.model.AccountDevice

/** One device of the account in the devices card. */
object DeviceRow {
    /**
     * The device's label (its id when it has none), whether it is this phone or already
     * disconnected; tapping an active device (while nothing is busy) selects it for the
     * disconnect dialog.
     */
    @JvmStatic
    fun DeviceItem(device: AccountDevice, busy: Boolean, onClick: Any?, composer: Any?, changed: Int) {
        val title = device.deviceLabel ?: device.id
        // Order matters: an inactive device reads as disconnected even if it is this phone.
        val status = when {
            !device.active -> "Disconnesso"
            device.isCurrent -> "Questo dispositivo"
            else -> "Attivo"
        }
        val headline = ListRows.text(title)
        val supporting = ListRows.text(status)
        // For example, this phone, active, not busy and with a handler, is clickable, so it can
        // open its own disconnect dialog.
        val modifier: P0.o_2 = if (device.active && !busy && onClick != null) {
            androidx.compose.foundation.a_2.d(P0.l_2.a, false, null, onClick, 7)
        } else {
            P0.l_2.a
        }
        A0.F0_2.a(headline, modifier, null, supporting, null, null, null, 0f, 0f, composer, 0, 0)
    }
}

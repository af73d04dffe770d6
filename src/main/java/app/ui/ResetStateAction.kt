/*
 * Each click writes one fixed value into state, grouped by kind: false, true, null or the empty
 * string. Kind 13 flips the current value instead. An unknown kind throws.
 */
package app.ui

/**
 * A click that sets one screen state, chosen by [kind]:
 * 4 closes the sign-out dialog, 5 opens the "disconnect all" dialog, 6 opens the sign-out dialog,
 * 7 clears the selected device (closes its dialog), 8 closes the "disconnect all" dialog,
 * 16 cancels the provider sheet's OAuth sign-in.
 * The chat screen: 9, 10, 11 close the manage-models, provider-list and provider dialogs; 12 opens the
 * rename dialog (an empty text: the field starts from the session title); 13 shows or hides the
 * file-changes panel; 14 and 15 close the rename dialog.
 */
class ResetStateAction(private val state: D0.b0_2, private val kind: Int) : C4.a_2 {
    override fun b(): Any {
        when (kind) {
            4, 8, 9, 10, 11 -> state.setValue(false)
            5, 6 -> state.setValue(true)
            7, 14, 15, 16 -> state.setValue(null)
            12 -> state.setValue("")
            // Any value other than true counts as off, including null, so the first click from
            // null sets true.
            13 -> state.setValue(state.getValue() != true)
            else -> throw IllegalArgumentException("ResetStateAction kind $kind")
        }
        return p4.y_2.a
    }
}

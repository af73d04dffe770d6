/*
 * Builds the app's list rows from text slots. text wraps a string in a composable slot that passes
 * it to A0.L3_2.b, and row joins title, subtitle and an optional leading slot into A0.F0_2.a with
 * a modifier built around onClick. SessionRow and DetailRow are the two public forms, without and
 * with a tinted icon.
 */
package app.providers.ui

/** The rows of the app's lists. */
object ListRows {
    /** A plain text as a row's or a field's slot (a composable lambda of no scope). */
    fun text(value: String) = L0.b_2({ c: Any?, _: Any? ->
        A0.L3_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        p4.y_2.a
    }, false, 0)

    private fun row(title: String, subtitle: String, leading: Any?, onClick: Any?, composer: Any?) {
        // Rows take no modifier from callers; only onClick reaches this one.
        val modifier: P0.o_2 = androidx.compose.foundation.a_2.d(P0.l_2.a, false, null, onClick, 7)
        A0.F0_2.a(text(title), modifier, null, text(subtitle), leading, null, null, 0f, 0f, composer, 0, 0)
    }

    /** A desktop session in the home list: its title and directory; tapping it opens it. */
    @JvmStatic
    fun SessionRow(title: String, subtitle: String, onClick: Any?, composer: Any?, changed: Int) =
        row(title, subtitle, null, onClick, composer)

    /** A row with a leading [icon] tinted [tint], a title and a subtitle; tapping it runs [onClick]. */
    @JvmStatic
    fun DetailRow(title: String, subtitle: String, icon: Any?, onClick: Any?, tint: Long, composer: Any?, changed: Int, default: Int) {
        val leading = L0.b_2({ c: Any?, _: Any? ->
            A0.v0.a(icon, null, null, tint, c, 0, 0)
            p4.y_2.a
        }, false, 0)
        row(title, subtitle, leading, onClick, composer)
    }
}

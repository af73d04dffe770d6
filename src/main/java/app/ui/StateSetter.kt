/*
 * Each value the change callback receives is written into the held state unchanged, with no check,
 * conversion or filtering.
 */
package app.ui

/**
 * The onValueChange of a field: writes what was typed into its state. [kind] tells the call sites
 * apart (1 username, 2 password, 4 session title, 5–8 the provider sheet's fields); all set.
 */
class StateSetter(private val state: D0.b0_2, private val kind: Int) : C4.c_2 {
    override fun k(value: Any?): Any {
        state.setValue(value)
        return p4.y_2.a
    }
}

/*
 * Each click writes false to the source state and then true to the target, whatever kind was
 * given.
 */
package app.ui2

/**
 * A click in one of the chat's provider dialogs that hands on to the next: closes the dialog shown by
 * [from] and opens the one shown by [to]. [kind] tells the call sites apart (4 manage → list,
 * 5 manage → provider, 6 list → provider).
 */
class DialogSwitchAction(private val from: D0.b0_2, private val to: D0.b0_2, private val kind: Int) : C4.a_2 {
    override fun b(): Any {
        from.setValue(false)
        to.setValue(true)
        return p4.y_2.a
    }
}

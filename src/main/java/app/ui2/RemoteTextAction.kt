/*
 * Both kinds pass the typed text to setUrlInput, whatever the card; the value must be a String or
 * the cast throws.
 */
package app.ui2

import app.session2.RemoteViewModel

/** The password field of a pairing card (0: the offer without a password, 1: a found desktop). */
class RemoteTextAction(private val viewModel: RemoteViewModel, private val kind: Int) : C4.c_2 {
    override fun k(p1: Any?): Any {
        viewModel.setUrlInput(p1 as String)
        return Unit
    }
}

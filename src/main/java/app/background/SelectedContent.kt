/*
 * Draws one of two row parts, chosen by kind, after casting item to the type that kind needs. A
 * wrong item type fails at the cast, and any other kind throws IllegalArgumentException.
 */
package app.background

import app.relay.SidecarSessionInfo
import app.session2.ModelRow
import app.ui2.ModelContent

/**
 * Content of a list row. Kind 2: the headline of a drawer session row, its title (else the start of its
 * id) on one line, semibold when it is the open session. Kind 3, trailing: a model row of the picker,
 * "Gratis" on a free model and a check mark on the model picked for the session.
 */
class SelectedContent(private val item: Any?, private val selected: Boolean, private val kind: Int) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val session = item as SidecarSessionInfo
                // The selected flag changes only the text style argument. An untitled session
                // falls back to its shortened id.
                A0.L3_2.b(session.title ?: L4.g_2.T(session.sessionId, 8), null, 0L, 0L, null, if (selected) B1.k_2.O else B1.k_2.M,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, p1, 0, 3120, 55262)
            }
            3 -> {
                // The note and the check are independent, so a free model that is also picked
                // shows both.
                if ((item as ModelRow).free) ModelContent.modelNoteLambda.i(p1, 0)
                if (selected) A0.v0.a(c1.f_2("Filled.Check"), null, null, 0L, p1, 48, 12)
            }
            else -> throw IllegalArgumentException("SelectedContent kind $kind")
        }
        return p4.y_2.a
    }
}

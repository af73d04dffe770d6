package app.background

import app.session2.ModelRow
import app.ui2.ModelContent

/**
 * Trailing content of a list row. Kind 3: a model row of the picker, "Gratis" on a free model and a
 * check mark on the model picked for the session.
 */
class SelectedContent(private val item: Any?, private val selected: Boolean, private val kind: Int) : C4.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                if ((item as ModelRow).free) ModelContent.modelNoteLambda.i(p1, 0)
                if (selected) A0.v0.a(c1.f_2("Filled.Check"), null, null, 0L, p1, 48, 12)
            }
            else -> throw IllegalArgumentException("SelectedContent kind $kind")
        }
        return p4.y_2.a
    }
}

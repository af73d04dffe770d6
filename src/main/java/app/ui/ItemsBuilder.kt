/*
 * For kind 5, adds rows.size items to the LazyListScope. It passes RouteCallback(8) and rows
 * through A0.r1_2, and draws each item with ChatContentRenderer kind 1, which gets rows, hidden
 * and the view model. Any other kind throws.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.background.RouteCallback
import app.session2.ProviderViewModel
import app.ui2.ChatContentRenderer

/**
 * The items of a lazy list. Kind 5: the rows of "Gestisci modelli", every model with its switch
 * (on while the model is not in [hidden]).
 */
class ItemsBuilder(private val rows: List<*>, private val hidden: Set<*>, private val viewModel: ProviderViewModel, private val kind: Int) : C4.c_2 {
    override fun k(scope: Any?): Any? {
        when (kind) {
            5 -> (scope as LazyListScope).items(
                rows.size, A0.r1_2(RouteCallback(8), 1, rows), null,
                L0.b_2(ChatContentRenderer(rows, hidden, viewModel, 1), true, -632812321),
            )
            else -> throw IllegalArgumentException("ItemsBuilder kind $kind")
        }
        return p4.y_2.a
    }
}

// Stand-in for androidx.compose.foundation.lazy's list content: the intervals a LazyListScope collects and
// how LazyColumn composes them (every item, in order, each in a group of its own keyed by its key); LazyColumn
// and item for Kotlin callers (i3.y_2.a is LazyColumn's R8 spelling).
package androidx.compose.foundation.lazy

import L0.Slots.call
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit

/** LazyItemScope: the receiver of an item's content (l0.b_2 is its R8 spelling). */
interface LazyItemScope : l0.b_2

/** The intervals of a lazy list: item content (count -1) or items(count, key, …, itemContent). */
class LazyListIntervals : l0.e_2 {
    /**
     * contentType is not kept; Compose uses it to reuse item compositions between items of one
     * type.
     */
    private class Interval(val count: Int, val key: Any?, val content: Any?)

    private val intervals = ArrayList<Interval>()

    override fun item(key: Any?, contentType: Any?, content: Any?) {
        intervals += Interval(-1, key, content)
    }

    override fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        intervals += Interval(count, key, itemContent)
    }

    /** Composes every item; a reversed layout lists them bottom-up, as the screen shows them. */
    fun compose(reverse: Boolean) {
        val c = currentComposer
        val all = ArrayList<() -> Unit>()
        intervals.forEachIndexed { n, it ->
            if (it.count < 0) {
                all += { c.startGroup(it.key ?: "item$n"); call(it.content, ItemScope, c, 0); c.endGroup() }
            } else {
                // A repeated key does not throw here: startGroup numbers each occurrence, so each
                // gets its own group, whereas Compose's lazy lists reject duplicate keys.
                for (i in 0 until it.count) {
                    all += {
                        c.startGroup(if (it.key != null) call(it.key, i) else "items$n:$i")
                        call(it.content, ItemScope, i, c, 0)
                        c.endGroup()
                    }
                }
            }
        }
        (if (reverse) all.asReversed() else all).forEach { it() }
    }

    private object ItemScope : LazyItemScope
}

/** LazyColumn: its node holds the items. */
fun lazyColumn(modifier: P0.o_2?, reverse: Boolean, content: Any?) {
    val scope = LazyListIntervals()
    call(content, scope)
    emit("LazyColumn", modifier = modifier, content = { scope.compose(reverse) })
}

/** LazyColumn as Kotlin code calls it. */
fun LazyColumn(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, content: LazyListScope.() -> Unit) =
    lazyColumn(modifier, false, content)

/** item { } as Kotlin code calls it: the content runs with the item scope. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) =
    item(key, contentType, { scope: Any?, _: Any?, _: Any? -> (scope as LazyItemScope).content() })

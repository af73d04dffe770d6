// Stand-in for androidx.compose.foundation.lazy under R8 names (package l0): LazyListState (u_2),
// rememberLazyListState (x_2.a) and the items' default content type lambda (l_2.M).
package l0

import androidx.compose.runtime.keyed

/** LazyListState: the stand-in does not scroll, so it holds nothing. */
class u_2

/** rememberLazyListState(). */
object x_2 {
    @JvmStatic
    fun a(composer: Any?): u_2 = keyed("rememberLazyListState") { u_2() }
}

/** The lambda `{ null }` that items() takes as its default content type. */
object l_2 {
    @JvmField val M: C4.c_2 = C4.c_2 { null }
}

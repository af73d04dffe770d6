/*
 * Picks the filled or plain icon by the selected flag and uses the item's title as the icon's
 * content description.
 */
package app.background

import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer

/** Kind 0: a navigation bar item's icon, filled while selected. */
class NavItemContent(private val selected: Boolean, private val item: Destination, private val kind: Int) : C4.e_2 {
    override fun i(composer: Any?, changed: Any?): Any? {
        Icon(if (selected) item.selectedIcon else item.unselectedIcon, item.title)
        return p4.y_2.a
    }
}

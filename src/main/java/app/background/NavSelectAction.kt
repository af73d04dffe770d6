/*
 * Navigates to the item's route unless that route is already current, so tapping the selected item
 * again does nothing.
 */
package app.background

/** Kind 0: a navigation bar item's click, which goes to the item's route (once on the stack). */
class NavSelectAction(private val navController: u2.A_2, private val kind: Int, private val item: Destination) : C4.a_2 {
    override fun b(): Any? {
        if (navController.currentDestination?.P != item.route) navController.k(item.route, null)
        return p4.y_2.a
    }
}

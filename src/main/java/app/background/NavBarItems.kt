/*
 * The bar draws its items in this list's order. TermRoute also matches the current route against
 * it to decide whether the bar shows at all.
 */
package app.background

/** The destinations the navigation bar offers, in order. */
object NavBarItems {
    @JvmField
    val items: List<Destination> = listOf(
        HomeDestination.HOME,
        ChatDestination.CHAT,
        RemoteDestination.REMOTE,
        AccountDestination.ACCOUNT,
    )
}

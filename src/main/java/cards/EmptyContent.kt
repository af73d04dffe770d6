/*
 * Holds one shared L0.b_2 built from a lambda that ignores its three arguments.
 */
package cards

/** The Remote screen's last card: an empty body that closes the column. */
object EmptyContent {
    @JvmField
    val FOOTER = L0.b_2({ _: Any?, _: Any?, _: Any? -> p4.y_2.a }, false, 0)
}

// Stand-in for androidx.compose.ui.text.style.TextAlign under its R8 name H1.i_2 (3 = Center); dropped.
package H1

/**
 * Drops value, unlike TextAlign, which keeps it.
 */
open class i_2(value: Int)

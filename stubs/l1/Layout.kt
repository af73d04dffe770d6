// Stand-in for androidx.compose.ui.layout under R8 names (package l1): MeasurePolicy (F_2), which here only
// names the kind of node it lays out. ContentScale is i_2.java.
package l1

import androidx.compose.runtime.NodeKind

/** MeasurePolicy. */
interface F_2 : NodeKind

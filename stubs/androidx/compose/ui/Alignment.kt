// Stand-in for androidx.compose.ui.Alignment: alignments are accepted and dropped.
package androidx.compose.ui

object Alignment {
    /**
     * A plain string in this stub, not an Alignment.Vertical as in Compose.
     */
    val CenterVertically: Any = "CenterVertically"
}

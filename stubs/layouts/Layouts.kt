// Stand-in for androidx.compose.foundation.layout under the invented names of package layouts (Columns/Rows =
// the Column and Row measure policies, Arrangements, SpacedArrangement = spacedBy, Spacers, ColumnContent =
// ColumnScope); the values are the k0 ones.
package layouts

/** ColumnMeasurePolicy. */
interface ColumnPolicy : layout.ColumnMeasurePolicy

/** RowMeasurePolicy. */
interface RowPolicy : layout.RowMeasurePolicy

/** Arrangement.Horizontal. */
interface HorizontalArrangement : k0.b_2

/** Arrangement.spacedBy(space). */
class SpacedArrangement(space: Float) : k0.g_2(space)

/** ColumnScope. */
interface ColumnContent

/** Arrangement's constants. */
object Arrangements {
    @JvmField val start: HorizontalArrangement = k0.j_2.a
    @JvmField val top: HorizontalArrangement = k0.j_2.c
}

/** columnMeasurePolicy. */
object Columns {
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): ColumnPolicy =
        k0.r_2.a(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy. */
object Rows {
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): RowPolicy =
        k0.O_2.a(arrangement, alignment, composer, changed)
}

/** Spacer. */
object Spacers {
    @JvmStatic fun spacer(composer: Any?, modifier: P0.o_2?) = k0.c_2.a(composer, modifier)
}

// Stand-in for androidx.compose.foundation.layout under the invented names of package layout (ColumnLayout /
// RowLayout = the measure policies, Arrangements, Spacers, Boxes = Box without content, InsetsProvider = the
// window-insets padding factory); the values are the k0 ones.
package layout

/** ColumnMeasurePolicy. */
interface ColumnMeasurePolicy : l1.F_2

/** RowMeasurePolicy. */
interface RowMeasurePolicy : l1.F_2

/** Arrangement's constants. */
object Arrangements {
    @JvmField val TOP: layouts.HorizontalArrangement = k0.j_2.c
    @JvmField val START: layouts.HorizontalArrangement = k0.j_2.a
}

/** columnMeasurePolicy. */
object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): ColumnMeasurePolicy =
        k0.r_2.a(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy. */
object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): RowMeasurePolicy =
        k0.O_2.a(arrangement, alignment, composer, changed)
}

/** Spacer. */
object Spacers {
    @JvmStatic fun spacer(composer: Any?, modifier: P0.o_2?) = k0.c_2.a(composer, modifier)
}

/** Box(modifier) without content. */
object Boxes {
    @JvmStatic fun box(modifier: P0.o_2?, composer: Any?, changed: Int) = k0.o_2.a(modifier, composer, changed)
}

/** The window-insets padding factory. */
class InsetsProvider(type: Int) : k0.a0_2(type)

// Stand-in for androidx.compose.foundation.layout under R8 names (package k0): the measure policies of Column
// (s, made by r_2.a) and Row (P_2, made by O_2.a), Box (o_2: e its policy, a an empty Box), Spacer (c_2.a),
// Arrangement (b_2 its type, j_2 Start/Top, g_2 spacedBy), PaddingValues (J_2, K_2) and the window-insets
// padding factory (a0_2). Policies only name the node kind; arrangements, alignments and sizes are dropped.
package k0

import androidx.compose.runtime.emit
import l1.F_2

/** ColumnMeasurePolicy. */
class s : layouts.ColumnPolicy {
    override val kind: String get() = "Column"
}

/** RowMeasurePolicy. */
class P_2 : layouts.RowPolicy {
    override val kind: String get() = "Row"
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object r_2 {
    private val column = s()
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): s = column
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object O_2 {
    private val row = P_2()
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): P_2 = row
}

/** BoxKt: the Box measure policy (e) and Box(modifier) without content (a). */
object o_2 {
    private val box = object : F_2 { override val kind: String get() = "Box" }

    @JvmStatic fun e(alignment: Any?, propagateMinConstraints: Boolean): F_2 = box

    /** An empty Box shows only when its modifier responds (click, pointer input). */
    @JvmStatic fun a(modifier: P0.o_2?, composer: Any?, changed: Int) {
        // Compose's Box lays out a node even when the modifier is empty.
        if (!modifier?.elements.isNullOrEmpty()) emit("Box", modifier = modifier)
    }
}

/** Spacer(modifier): takes room only, so no node. */
object c_2 {
    /**
     * This stub emits nothing, unlike Compose's Spacer, which adds a layout node.
     */
    @JvmStatic fun a(composer: Any?, modifier: P0.o_2?) {}
}

/** Arrangement.Horizontal / Vertical. */
interface b_2

/** Arrangement.spacedBy(space). */
open class g_2(space: Float) : layouts.HorizontalArrangement

/** Arrangement's constants: a Start, c Top. */
object j_2 {
    private class Named(val name: String) : layouts.HorizontalArrangement

    @JvmField val a: layouts.HorizontalArrangement = Named("Start")
    @JvmField val c: layouts.HorizontalArrangement = Named("Top")
}

/** PaddingValues. */
interface J_2

/** PaddingValuesImpl: the padding is dropped. */
open class K_2 : J_2

/** The window-insets padding factory given to Modifier.composed (3 = ime/system bars); dropped. */
open class a0_2(type: Int)

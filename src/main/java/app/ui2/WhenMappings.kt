/*
 * Builds a single int table indexed by BlockReason ordinal. The array is sized from values(), so
 * every reason has a slot. Any reason not set here keeps the default 0.
 */
package app.ui2

import app.session2.BlockReason

/**
 * The access gate's button table over [BlockReason] ordinals: 1 and 2 (EMAIL, OFFLINE) offer
 * "Riprova", 3 (PENDING) the automatic-refresh caption, 4 (LICENSE) "Ho pagato — aggiorna"; 0
 * (REJECTED) no button.
 */
object WhenMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(BlockReason.values().size).also {
        it[BlockReason.EMAIL.ordinal] = 1
        it[BlockReason.OFFLINE.ordinal] = 2
        it[BlockReason.PENDING.ordinal] = 3
        it[BlockReason.LICENSE.ordinal] = 4
    }
}

// Stand-in for androidx.compose.foundation.BorderStrokeKt: BorderStroke(width, color) makes the stand-in
// BorderStroke g0.v_2 (width and colour, accepted and dropped).
package androidx.compose.foundation

fun BorderStroke(width: Float, color: Long): g0.v_2 = g0.v_2(width, color)

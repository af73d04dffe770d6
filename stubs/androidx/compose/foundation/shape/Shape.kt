// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its real name (the Kotlin callers');
// the shape is p0.d_2's and is dropped.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): p0.d_2 = p0.e_2.a(size.value)

// Stand-in for androidx.compose.ui.draw.clip: shapes are accepted and dropped.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Returns the receiver unchanged; Compose adds a clipping graphics layer.
 */
fun Modifier.clip(shape: Any?): Modifier = this

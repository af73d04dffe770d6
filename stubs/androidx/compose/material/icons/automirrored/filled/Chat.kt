// Stand-in for material-icons' Icons.AutoMirrored.Filled.Chat: the same vector as its R8 spelling i3.E3_2.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.Chat: ImageVector get() = i3.E3_2.a()

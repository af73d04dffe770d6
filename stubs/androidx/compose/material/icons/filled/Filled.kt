// Stand-in for material-icons-extended's filled icons used by the sources.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Terminal: ImageVector get() = ImageVector("Filled.Terminal")
val Icons.Filled.Settings: ImageVector get() = ImageVector("Filled.Settings")

/*
 * Draws only an empty Box shaped by modifier, which must be a Compose Modifier or the cast throws.
 */
package app.providers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

/** A provider section's frame; only ReplayableContent (a restart lambda nothing builds) names it. */
fun ProviderSection(modifier: P0.o_2, composer: Any?, changed: Int) {
    Box(modifier as Modifier)
}

/*
 * Lays out an empty Box with the given modifier; anything but a Compose Modifier makes the cast
 * throw.
 */
package app.providers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

/** A selection field's frame; only ReplayableContent (a restart lambda nothing builds) names it. */
fun SelectField(modifier: P0.o_2, composer: Any?, changed: Int) {
    Box(modifier as Modifier)
}

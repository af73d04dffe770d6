/*
 * Adapts the Java call to the Compose function. The packed Long becomes a Color, and a modifier
 * that is null or not a Compose Modifier becomes the empty Modifier. composer and changed are not
 * passed on.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import app.ui.MarkdownText as markdownText

/**
 * [MarkdownText] under the name and compiled signature the Java screens call it by
 * (`MarkdownText.MarkdownText(raw, textColor, modifier, composer, changed)`, the colour packed).
 */
object MarkdownText {
    @JvmStatic
    fun MarkdownText(raw: String, textColor: Long, modifier: P0.o_2?, composer: Any?, changed: Int) =
        markdownText(raw, Color(textColor), modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)
}

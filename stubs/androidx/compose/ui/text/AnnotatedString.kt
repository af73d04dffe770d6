// Stand-in for androidx.compose.ui.text's AnnotatedString and SpanStyle: the text is kept, styles are dropped.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class AnnotatedString(val text: String) {
    override fun toString() = text

    class Builder {
        private val text = StringBuilder()
        fun append(value: String) { text.append(value) }
        fun append(value: Char) { text.append(value) }
        /**
         * Drops the style and always returns 0, and pop does nothing, whereas Compose records a
         * span and returns its index.
         */
        fun pushStyle(style: SpanStyle): Int = 0
        fun pop() {}
        fun toAnnotatedString() = AnnotatedString(text.toString())
    }
}

class SpanStyle(
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val fontSize: TextUnit? = null,
    val fontStyle: FontStyle? = null,
    val background: Color? = null,
)

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

// Stand-in for androidx.compose.ui.text.font: font families, styles and weights are accepted and dropped.
package androidx.compose.ui.text.font

class FontFamily private constructor(val name: String) {
    companion object {
        val Monospace = FontFamily("monospace")
    }
}

enum class FontStyle { Normal, Italic }

class FontWeight private constructor(val weight: Int) {
    companion object {
        val W700 = FontWeight(700)
    }
}

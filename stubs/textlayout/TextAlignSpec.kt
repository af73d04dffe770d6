// Stand-in: androidx.compose.ui.text.style.TextAlign under the invented name textlayout.TextAlignSpec (3 = Center).
package textlayout

class TextAlignSpec(@JvmField val value: Int)

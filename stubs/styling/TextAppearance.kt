// Stand-in: androidx.compose.ui.text.TextStyle under the invented name styling.TextAppearance (values dropped).
package styling

open class TextAppearance

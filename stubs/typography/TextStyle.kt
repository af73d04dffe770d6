// Stand-in: androidx.compose.ui.text.TextStyle under the invented name typography.TextStyle (values dropped).
package typography

open class TextStyle

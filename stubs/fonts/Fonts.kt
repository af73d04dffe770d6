// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name fonts.TextWeight (strong = the
// same object as B1.k_2.O).
package fonts

interface TextWeight {
    companion object {
        @JvmField val strong: TextWeight = B1.k_2.O
    }
}

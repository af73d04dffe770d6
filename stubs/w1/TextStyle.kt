// Stand-in for androidx.compose.ui.text.TextStyle under its R8 name w1.H_2: a plain object, values dropped.
// a = TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
// lineHeight, …, mask): the stand-in keeps no style values, so the style is handed back.
package w1

open class H_2 {
    companion object {
        @JvmStatic
        fun a(
            style: H_2, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, textDecoration: Any?, fontStyle: Any?, mask: Int,
        ): H_2 = style
    }
}

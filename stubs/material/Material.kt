// Stand-in: material3 under the invented names of package material (the spelling of providers.ui.RemoteScreens):
// Texts.text = Text; ColorLocals.LOCAL_COLORS = the app's colour local, whose value the sources cast to
// TextSizes (accent, muted, error, background); TypographyLocals.LOCAL_TYPOGRAPHY = the typography local,
// whose value they cast to AppColors (headline, subtitle, titleStyle, detailStyle, labelStyle). Values are dropped.
package material

import typography.TextStyle

object Texts {
    @JvmStatic
    fun text(
        text: String?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Any?, maxLines: Any?, minLines: Any?, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = A0.L3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** The app's colours (misnamed TextSizes in the sources). */
class TextSizes {
    @JvmField val accent: Long = 0xFF6750A4L shl 32
    @JvmField val muted: Long = 0xFFCAC4D0L shl 32
    @JvmField val error: Long = 0xFFF2B8B5L shl 32
    @JvmField val background: Long = 0xFF1C1B1FL shl 32
}

/** The app's text styles (misnamed AppColors in the sources). */
class AppColors {
    @JvmField val headline = TextStyle()
    @JvmField val subtitle = TextStyle()
    @JvmField val titleStyle = TextStyle()
    @JvmField val detailStyle = TextStyle()
    @JvmField val labelStyle = TextStyle()
}

object ColorLocals {
    @JvmField val LOCAL_COLORS = runtime.CompositionLocal { TextSizes() }
}

object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = runtime.CompositionLocal { AppColors() }
}

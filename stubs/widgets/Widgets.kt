// Stand-in: material3 under the invented names of package widgets (the spelling of ui2.PairingContent):
// Text.draw = Text, IconView.draw = Icon, ProgressIndicators.linear = LinearProgressIndicator, CommonWidgets
// (textButton, outlinedButton, colors() = MaterialTheme.colorScheme, typography()), AppColors (primary,
// onSurface, muted, warning), AppTypography (headline, title, body, caption) and their locals. They hand on
// to the R8 spelling in A0.
package widgets

import androidx.compose.runtime.currentComposer
import styling.TextAppearance

object Text {
    @JvmStatic
    fun draw(
        text: String?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Any?, maxLines: Any?, minLines: Any?, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = A0.L3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

object IconView {
    @JvmStatic
    fun draw(vector: Any?, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        A0.v0.a(vector, contentDescription, modifier, tint, composer, changed, default)
}

object ProgressIndicators {
    @JvmStatic
    fun linear(
        progress: Any?, modifier: Any?, color: Any?, trackColor: Any?, strokeCap: Any?, gapSize: Any?,
        drawStopIndicator: Any?, composer: Any?, changed: Int, default: Int,
    ) = A0.F2_2.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, default)
}

class AppColors {
    @JvmField val primary: Long = 0xFF6750A4L shl 32
    @JvmField val onSurface: Long = 0xFFE6E1E5L shl 32
    @JvmField val muted: Long = 0xFFCAC4D0L shl 32
    @JvmField val warning: Long = 0xFFFFB74DL shl 32
}

class AppTypography {
    @JvmField val headline = TextAppearance()
    @JvmField val title = TextAppearance()
    @JvmField val body = TextAppearance()
    @JvmField val caption = TextAppearance()
}

object LocalAppColors {
    @JvmField val key = composition.CompositionLocalKey { AppColors() }
}

object LocalAppTypography {
    @JvmField val key = composition.CompositionLocalKey { AppTypography() }
}

object CommonWidgets {
    @JvmStatic
    fun textButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = A0.O0_2.g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    @JvmStatic
    fun outlinedButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = A0.O0_2.f(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /**
     * The composer argument is never used here; both this and typography() read their value
     * through currentComposer.
     */
    @JvmStatic
    fun colors(composer: Any?): AppColors = currentComposer.consume(LocalAppColors.key) as AppColors

    @JvmStatic
    fun typography(composer: Any?): AppTypography = currentComposer.consume(LocalAppTypography.key) as AppTypography
}

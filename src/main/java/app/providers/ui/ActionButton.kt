/*
 * One drawing routine sits behind four entry names. It resolves the two defaultable flags from the
 * default mask, wraps the label in a text body, and hands the click, modifier, enabled flag and
 * body to one of two button calls, chosen by secondary.
 */
package app.providers.ui

/**
 * The app's button: filled, or outlined when secondary, with its label. Called from the compiled
 * screens under several names (render, draw, a, PrimaryButton) with
 * (label, onClick, modifier, enabled, secondary, composer, changed, default); a bit of default set
 * for enabled (8) or secondary (16) leaves it to its default, true and false.
 */
object ActionButton {
    @JvmStatic
    fun render(label: String, onClick: Any?, modifier: Any?, enabled: Boolean, secondary: Boolean, composer: Any?, changed: Int, default: Int) {
        // If default is 24 both bits are set, so enabled is true and secondary false whatever was
        // passed. If default is 8, enabled is true and secondary is used as passed. Other bits are
        // ignored.
        val isEnabled = if (default and 8 != 0) true else enabled
        val isSecondary = if (default and 16 != 0) false else secondary
        // The body captures the label, so every render builds a new body for its text.
        val content = L0.b_2({ _: Any?, c: Any?, _: Any? ->
            A0.L3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            p4.y_2.a
        }, false, 0)
        // A secondary button takes the first call; a primary one takes the second.
        if (isSecondary) {
            A0.O0_2.f(onClick, modifier, isEnabled, null, null, null, null, null, null, content, composer, 0, 0)
        } else {
            A0.O0_2.g(onClick, modifier, isEnabled, null, null, null, null, null, null, content, composer, 0, 0)
        }
    }

    /**
     * The aliases only delegate, so a change to render reaches all four names.
     */
    @JvmStatic
    fun draw(label: String, onClick: Any?, modifier: Any?, enabled: Boolean, secondary: Boolean, composer: Any?, changed: Int, default: Int) =
        render(label, onClick, modifier, enabled, secondary, composer, changed, default)

    @JvmStatic
    fun a(label: String, onClick: Any?, modifier: Any?, enabled: Boolean, secondary: Boolean, composer: Any?, changed: Int, default: Int) =
        render(label, onClick, modifier, enabled, secondary, composer, changed, default)

    @JvmStatic
    fun PrimaryButton(label: String, onClick: Any?, modifier: Any?, enabled: Boolean, secondary: Boolean, composer: Any?, changed: Int, default: Int) =
        render(label, onClick, modifier, enabled, secondary, composer, changed, default)
}

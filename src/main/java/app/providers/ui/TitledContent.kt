/*
 * Wraps caller content in the app's card. CrimeCard builds a slot that calls content with k0.t_2.a
 * as its scope and passes it as the body of A0.g3_2.a. draw, render and titledContent forward to
 * CrimeCard unchanged.
 */
package app.providers.ui

/**
 * The app's card: a surface whose content is a ColumnScope body. Called as CrimeCard, draw and
 * render and titledContent with (modifier, content, composer, changed, default).
 */
object TitledContent {
    @JvmStatic
    fun CrimeCard(modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val body = L0.b_2({ c: Any?, _: Any? ->
            L0.Slots.call(content, k0.t_2.a, c, 0)
            p4.y_2.a
        }, false, 0)
        // modifier goes through as given, null included.
        A0.g3_2.a(modifier, null, null, null, null, null, null, body, composer, 0, 0)
    }

    @JvmStatic
    fun draw(modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) = CrimeCard(modifier, content, composer, changed, default)

    @JvmStatic
    fun render(modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) = CrimeCard(modifier, content, composer, changed, default)

    @JvmStatic
    fun titledContent(modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) = CrimeCard(modifier, content, composer, changed, default)
}

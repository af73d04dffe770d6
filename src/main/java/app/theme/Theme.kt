/*
 * Composes content directly with the given composer and 0, and adds no layer of its own.
 */
package app.theme

/**
 * The app's theme around [content] (a composable lambda). No screen reads theme values of its own, so
 * the content is composed as it is, inside the colours the runtime gives.
 */
fun AppTheme(content: L0.b_2, composer: D0.p_2, changed: Int) {
    content.i(composer, 0)
}

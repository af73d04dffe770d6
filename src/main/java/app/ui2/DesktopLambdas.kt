/*
 * Keeps one composable lambda in a static field, created once and reused, whose body renders the
 * fixed label Test.
 */
package app.ui2

/** Label of the Sidecar card's outlined button (ViewModelAction 9). */
object DesktopLambdas {
    @JvmField
    val outlinedButtonContent = L0.b_2({ _: Any?, c: Any?, _: Any? ->
        A0.L3_2.b("Test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        p4.y_2.a
    }, false, 0)
}

package app.ui

import androidx.compose.material3.Text

/** The app.ui screens' fixed composable lambdas (button labels). */
object ComposableSingletons {
    /** Label of the update dialog's "Later" button (ComposableContent kind 0). */
    @JvmField
    val updateButtonContent = L0.b_2({ _: Any?, _: Any?, _: Any? -> Text("Later") }, false, -1)

    /** Label of the button that closes what ScreenContent kind 0 shows (ResetStateAction kind 1). */
    @JvmField
    val resetButtonContent = L0.b_2({ _: Any?, _: Any?, _: Any? -> Text("Close") }, false, -2)
}

package app.theme

/** The app's fixed colours, as packed Compose colour values. */
object Palette {
    /** Error text: the red the app uses for failures (0xFFE57373). */
    @JvmField
    val error: Long = 0xFFE57373L shl 32
}

package app.providers.ui

/** Colours the screens share. */
object ColorUtil {
    /** The colour of a status message under a card's text (the error colour). */
    @JvmField
    val statusColor: Long = app.theme.Palette.error
}

package app.ui2

/** The screen peer connection's configuration, held by [app.ui.SessionState]. */
class SessionConfig

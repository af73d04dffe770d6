package app.relay

/** The desktop as reached on the local network: its base URL and password (null when none). */
data class DesktopEndpoint(val url: String, val password: String?)

package relay

/** MainActivity's name for the desktop client. */
typealias RemoteApi = app.relay.RemoteApiClient

package app.ui

/** One signalling text (an SDP or an ICE candidate's JSON) handed to the screen's peer connection. */
interface WebSignalSender : (String) -> Unit

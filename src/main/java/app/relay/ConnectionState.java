/*
 * Relay connection states; isActive covers CONNECTING, ONLINE and RETRYING, while IDLE and CLOSED
 * count as inactive.
 */
package app.relay;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    ONLINE,
    RETRYING,
    CLOSED;

    public final boolean isActive() {
        return this == CONNECTING || this == ONLINE || this == RETRYING;
    }

    /** The relay is connected: ONLINE only. */
    public final boolean isConnected() {
        return this == ONLINE;
    }
}

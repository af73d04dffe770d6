/*
 * Checked exception whose message is always the fixed text Unauthorized.
 */
package app.relay;

public final class UnauthorizedException extends Exception {
    public UnauthorizedException() {
        super("Unauthorized");
    }
}

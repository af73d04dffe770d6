/*
 * Checked exception pairing a message with an integer statusCode; the message is also kept in its
 * own field, which getMessage returns.
 */
package app.relay;

public final class ApiException extends Exception {
    public final int statusCode;
    public final String message;

    public ApiException(String message, int statusCode) {
        super(message);
        D4.j_2.f(message, "message");
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}

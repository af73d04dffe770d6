/*
 * Immutable three-field value decoded by AuthStartResponseSerializer, in which all three fields
 * are required.
 */
package app.data.model;

import b5.d0_2;

@X4.f_2
public final class AuthStartResponse {

    public static final AuthStartResponseCompanion Companion = new AuthStartResponseCompanion();

    public final String pin;

    public final String botUrl;

    public final long expiresAt;

    public AuthStartResponse(final int seen, final String pin, final String botUrl, final long expiresAt) {
        // Mask 7 covers bits 1, 2 and 4, one per field. Decoding without bot_url gives seen 5,
        // which fails the check and goes to d0_2.i, so construction does not complete.
        if (7 != (seen & 7)) {
            d0_2.i(seen, 7, AuthStartResponseSerializer.descriptor);
            throw null;
        }
        this.pin = pin;
        this.botUrl = botUrl;
        this.expiresAt = expiresAt;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthStartResponse)) return false;
        AuthStartResponse that = (AuthStartResponse) o;
        if (!D4.j_2.a(this.pin, that.pin)) return false;
        if (!D4.j_2.a(botUrl, that.botUrl)) return false;
        if (expiresAt != that.expiresAt) return false;
        return true;
    }

    @Override public int hashCode() {
        // All three fields enter the hash without null checks, and the long is folded by XOR of
        // its two halves.
        int r = this.pin.hashCode();
        r = ((31 * r) + botUrl.hashCode());
        r = ((31 * r) + (int) (expiresAt ^ (expiresAt >>> 32)));
        return r;
    }

    @Override public String toString() {
        return "AuthStartResponse(pin=" + pin + ", botUrl=" + botUrl + ", expiresAt=" + expiresAt + ")";
    }
}

/*
 * Holds an account session: its token, its customer id, an optional user id and two unix-second
 * times. The mask constructor builds it from decoded fields and uses the mask to tell which
 * optional fields arrived. The null-checked constructor is for app code, and the four-argument
 * form stamps the sign-in time as now. equals, hashCode and toString cover all five fields.
 */
package app.data.model;

import b5.d0_2;

/** The signed-in account session kept on the device. */
@X4.f_2
public final class Session {
    public static final SessionCompanion Companion = new SessionCompanion();
    public final String token;
    public final String customerId;
    public final Long telegramUserId;
    public final long expiresAt;
    public final long signedInAt;

    // Deserialization constructor: token, customerId and expiresAt (mask 11) are required
    public Session(int seen, String token, String customerId, Long telegramUserId, long expiresAt, long signedInAt) {
        // Bits: token 1, customerId 2, user id 4, expiresAt 8, signedInAt 16. For example, seen 15
        // passes, while seen 9 (customerId missing) fails because 9 & 11 is 9.
        if (11 != (seen & 11)) {
            d0_2.i(seen, 11, SessionSerializer.descriptor);
            throw null;
        }
        this.token = token;
        this.customerId = customerId;
        // With bit 4 clear the id is null, whatever value was passed.
        this.telegramUserId = (seen & 4) == 0 ? null : telegramUserId;
        this.expiresAt = expiresAt;
        // signed_in_at defaults to the current time in unix seconds
        this.signedInAt = (seen & 16) == 0 ? System.currentTimeMillis() / 1000 : signedInAt;
    }

    public Session(String token, String customerId, Long telegramUserId, long expiresAt, long signedInAt) {
        D4.j_2.f(token, "token");
        D4.j_2.f(customerId, "customerId");
        this.token = token;
        this.customerId = customerId;
        this.telegramUserId = telegramUserId;
        this.expiresAt = expiresAt;
        this.signedInAt = signedInAt;
    }

    /** A session signed in now. */
    public Session(String token, String customerId, Long telegramUserId, long expiresAt) {
        // Converts milliseconds to whole unix seconds by dropping the remainder, so 5,999 ms gives
        // 5.
        this(token, customerId, telegramUserId, expiresAt, System.currentTimeMillis() / 1000);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Session)) return false;
        Session session = (Session) other;
        // Every field takes part, so two sessions with the same token still differ if only
        // signedInAt does.
        return D4.j_2.a(this.token, session.token) && D4.j_2.a(this.customerId, session.customerId)
                && D4.j_2.a(this.telegramUserId, session.telegramUserId) && this.expiresAt == session.expiresAt
                && this.signedInAt == session.signedInAt;
    }

    @Override
    public int hashCode() {
        // Uses 31-based mixing; a null user id hashes to 0, which keeps hashCode consistent with
        // equals.
        int result = (this.token.hashCode() * 31 + this.customerId.hashCode()) * 31 + (this.telegramUserId == null ? 0 : this.telegramUserId.hashCode());
        return (result * 31 + Long.hashCode(this.expiresAt)) * 31 + Long.hashCode(this.signedInAt);
    }

    @Override
    public String toString() {
        return "Session(token=" + this.token + ", customerId=" + this.customerId + ", telegramUserId=" + this.telegramUserId + ", expiresAt=" + this.expiresAt + ", signedInAt=" + this.signedInAt + ")";
    }
}

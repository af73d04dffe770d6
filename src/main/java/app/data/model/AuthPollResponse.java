/*
 * Immutable value for a decoded reply in which only status is required and the other five fields
 * may be absent. AuthPollResponseSerializer passes in the values it read plus a presence mask. The
 * constructor keeps a value only when its bit is set and leaves the field null otherwise.
 */
package app.data.model;

import b5.d0_2;

@X4.f_2
public final class AuthPollResponse {

    public static final AuthPollResponseCompanion Companion = new AuthPollResponseCompanion();

    public final String status;

    public final String token;

    public final String customerId;

    public final Long exp;

    public final Long expiresAt;

    public final String rejectedReason;

    public AuthPollResponse(final int seen, final String status, final String token, final String customerId,
                            final Long exp, final Long expiresAt, final String rejectedReason) {
        // Only bit 1, for status, is required. A mask such as 6 (token and customerId but no
        // status) fails because 6 & 1 is 0; the mask is then handed to d0_2.i and construction
        // does not complete.
        if (1 != (seen & 1)) {
            d0_2.i(seen, 1, AuthPollResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Bits 2, 4, 8, 16 and 32 follow the descriptor order: token, customerId, exp, expiresAt,
        // rejectedReason. A clear bit forces null whatever value was passed.
        if ((seen & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 4) == 0) {
            this.customerId = null;
        } else {
            this.customerId = customerId;
        }
        if ((seen & 8) == 0) {
            this.exp = null;
        } else {
            this.exp = exp;
        }
        if ((seen & 16) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 32) == 0) {
            this.rejectedReason = null;
        } else {
            this.rejectedReason = rejectedReason;
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthPollResponse)) return false;
        AuthPollResponse that = (AuthPollResponse) o;
        if (!D4.j_2.a(this.status, that.status)) return false;
        if (!D4.j_2.a(token, that.token)) return false;
        if (!D4.j_2.a(customerId, that.customerId)) return false;
        if (!D4.j_2.a(exp, that.exp)) return false;
        if (!D4.j_2.a(expiresAt, that.expiresAt)) return false;
        if (!D4.j_2.a(rejectedReason, that.rejectedReason)) return false;
        return true;
    }

    @Override public int hashCode() {
        // status starts the fold without a null check, while each optional field adds 0 when null,
        // keeping hashes equal for objects that equals accepts.
        int r = this.status.hashCode();
        r = ((31 * r) + (token == null ? 0 : token.hashCode()));
        r = ((31 * r) + (customerId == null ? 0 : customerId.hashCode()));
        r = ((31 * r) + (exp == null ? 0 : exp.hashCode()));
        r = ((31 * r) + (expiresAt == null ? 0 : expiresAt.hashCode()));
        r = ((31 * r) + (rejectedReason == null ? 0 : rejectedReason.hashCode()));
        return r;
    }

    @Override public String toString() {
        return "AuthPollResponse(status=" + status + ", token=" + token + ", customerId=" + customerId + ", exp=" + exp + ", expiresAt=" + expiresAt + ", rejectedReason=" + rejectedReason + ")";
    }
}

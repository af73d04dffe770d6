/*
 * Immutable value holding one decoded account record. AccountMeSerializer builds it by passing the
 * values it read together with a bit mask of which keys appeared, and the constructor turns each
 * absent optional field into null. Equality, hashing and the text form all cover the same eight
 * fields.
 */
package app.data.model;

import b5.d0_2;

@X4.f_2
public final class AccountMe {

    public static final AccountMeCompanion Companion = new AccountMeCompanion();

    public final String customerId;

    public final String telegram;

    public final Long telegramUserId;

    public final String email;

    public final String status;

    public final long createdAt;

    public final Long approvedAt;

    public final String rejectedReason;

    /** [seen] is the bit mask of the fields present in the decoded input. */
    public AccountMe(final int seen, final String customerId, final String telegram, final Long telegramUserId,
                     final String email, final String status, final long createdAt, final Long approvedAt,
                     final String rejectedReason) {
        // Bits 1, 16 and 32 mark customerId, status and createdAt, which are the keys the
        // descriptor flags as not optional. If any of them is missing, the mask goes to d0_2.i and
        // construction never completes. For example, seen 17 lacks bit 32, so 17 & 49 is 17 rather
        // than 49.
        if (49 != (seen & 49)) {
            d0_2.i(seen, 49, AccountMeSerializer.descriptor);
            throw null;
        }
        this.customerId = customerId;
        // Each optional field keeps the passed value only when its bit is set, so any argument for
        // a key the input lacked is ignored.
        if ((seen & 2) == 0) {
            this.telegram = null;
        } else {
            this.telegram = telegram;
        }
        if ((seen & 4) == 0) {
            this.telegramUserId = null;
        } else {
            this.telegramUserId = telegramUserId;
        }
        if ((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        this.status = status;
        this.createdAt = createdAt;
        if ((seen & 64) == 0) {
            this.approvedAt = null;
        } else {
            this.approvedAt = approvedAt;
        }
        if ((seen & 128) == 0) {
            this.rejectedReason = null;
        } else {
            this.rejectedReason = rejectedReason;
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountMe)) return false;
        AccountMe that = (AccountMe) o;
        if (!D4.j_2.a(this.customerId, that.customerId)) return false;
        if (!D4.j_2.a(telegram, that.telegram)) return false;
        if (!D4.j_2.a(telegramUserId, that.telegramUserId)) return false;
        if (!D4.j_2.a(email, that.email)) return false;
        if (!D4.j_2.a(status, that.status)) return false;
        if (createdAt != that.createdAt) return false;
        if (!D4.j_2.a(approvedAt, that.approvedAt)) return false;
        if (!D4.j_2.a(rejectedReason, that.rejectedReason)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, adding 0 for each null
        // optional field, so objects that equals accepts hash the same.
        int r = this.customerId.hashCode();
        r = ((31 * r) + (telegram == null ? 0 : telegram.hashCode()));
        r = ((31 * r) + (telegramUserId == null ? 0 : telegramUserId.hashCode()));
        r = ((31 * r) + (email == null ? 0 : email.hashCode()));
        r = ((31 * r) + status.hashCode());
        // The long is folded to an int by XOR of its upper and lower 32-bit halves, the same way
        // Long.hashCode does it.
        r = ((31 * r) + (int) (createdAt ^ (createdAt >>> 32)));
        r = ((31 * r) + (approvedAt == null ? 0 : approvedAt.hashCode()));
        r = ((31 * r) + (rejectedReason == null ? 0 : rejectedReason.hashCode()));
        return r;
    }

    @Override public String toString() {
        return "AccountMe(customerId=" + customerId + ", telegram=" + telegram + ", telegramUserId=" + telegramUserId + ", email=" + email + ", status=" + status + ", createdAt=" + createdAt + ", approvedAt=" + approvedAt + ", rejectedReason=" + rejectedReason + ")";
    }
}

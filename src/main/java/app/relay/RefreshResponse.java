/*
 * Holds a token together with optional exp, expiresAt and customerId values. The masked
 * constructor builds it from a presence mask, and equals, hashCode and toString all cover the same
 * four fields in the same order. token is the one field that the constructor demands.
 */
package app.relay;

@X4.f_2
public final class RefreshResponse {
    public static final RefreshResponseCompanion Companion = new RefreshResponseCompanion();
    public final String customerId;
    public final Long exp;
    public final Long expiresAt;
    public final String token;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RefreshResponse)) {
                return false;
            }
            RefreshResponse refreshResponse = (RefreshResponse) obj;
            if (!D4.j_2.a(this.token, refreshResponse.token) || !D4.j_2.a(this.exp, refreshResponse.exp) || !D4.j_2.a(this.expiresAt, refreshResponse.expiresAt) || !D4.j_2.a(this.customerId, refreshResponse.customerId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Folds the fields in the order token, exp, expiresAt, customerId with the multiplier 31, and
     * a null field counts as 0. When only token is set, the result is token.hashCode() * 31 * 31 *
     * 31.
     */
    public int hashCode() {
        int hashCode = this.token.hashCode() * 31;
        Long l = this.exp;
        int i = 0;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.expiresAt;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.customerId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "RefreshResponse(token=" + this.token + ", exp=" + this.exp + ", expiresAt=" + this.expiresAt + ", customerId=" + this.customerId + ")";
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public RefreshResponse(int i, String token, Long l, Long l2, String str) {
        // Bit 1 (token) must be set. If it is not, b5.d0_2.i is called, and if that returns, throw
        // null raises a NullPointerException, so no object is built without a token. Example: i =
        // 5 keeps token and expiresAt and leaves exp and customerId null.
        if (1 != (i & 1)) {
            b5.d0_2.i(i, 1, RefreshResponseSerializer.descriptor);
            throw null;
        }
        this.token = token;
        this.exp = (i & 2) == 0 ? null : l;
        this.expiresAt = (i & 4) == 0 ? null : l2;
        this.customerId = (i & 8) == 0 ? null : str;
    }
}

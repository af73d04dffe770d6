/*
 * Wraps a single AccountAccess under the element name access. When the decoded mask lacks bit 1,
 * the constructor substitutes new AccountAccess(null, 127), the all-default value that the
 * serializer may omit. Omitting it and finding it absent therefore give equal objects. hashCode
 * delegates to access, so access must be non-null.
 */
package app.data.model;

@X4.f_2
public final class AccountAccessResponse {
    public static final AccountAccessResponseCompanion Companion = new AccountAccessResponseCompanion();
    public final AccountAccess access;

    // Deserialization constructor: a missing access field falls back to the default AccountAccess
    public AccountAccessResponse(int seenMask, AccountAccess access) {
        super();
        if((seenMask & 1) == 0) {
            access = new AccountAccess(null, 127);
        }

        this.access = access;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AccountAccessResponse)) {
            return false;
        }

        if(!D4.j_2.a(this.access, ((AccountAccessResponse)other).access)) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        return this.access.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        return "AccountAccessResponse(access=" + this.access + ')';
    }
}

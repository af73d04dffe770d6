/*
 * Immutable value holder for a relay URL, a code and a token, with equality, hashing and text all
 * built from the three fields.
 */
package app.relay;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String code;
    public final String relayUrl;
    public final String token;

    /**
     * Arguments come in the order relayUrl, code, token, unlike the field order; only code and
     * token are null-checked, so relayUrl may be null.
     */
    public Credentials(String relayUrl, String code, String token) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(token, "token");
        this.relayUrl = relayUrl;
        this.code = code;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        // areEqual is null-safe, so two instances with null relayUrl and equal code and token
        // compare equal.
        if (!Intrinsics.areEqual(this.relayUrl, credentials.relayUrl) || !Intrinsics.areEqual(this.code, credentials.code) || !Intrinsics.areEqual(this.token, credentials.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all three fields with the factor 31, matching the fields equals compares; a null
        // relayUrl hashes as 0.
        return ((((this.relayUrl == null ? 0 : this.relayUrl.hashCode()) * 31) + this.code.hashCode()) * 31) + this.token.hashCode();
    }

    @Override
    public String toString() {
        return "Creds(relayUrl=" + this.relayUrl + ", code=" + this.code + ", token=" + this.token + ")";
    }
}

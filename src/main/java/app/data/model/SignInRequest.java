/*
 * Carries a username, password and device label as one request body, serialized through
 * SignInRequestSerializer, which is reached from Companion. The mask constructor refuses input
 * unless all three bits are set. The plain constructor passes each argument to D4.j_2.f with its
 * parameter name before storing it. hashCode calls hashCode on all three fields, so it needs them
 * non-null.
 */
package app.data.model;

import b5.d0_2;

@X4.f_2
public final class SignInRequest {

    public final String username;
    public final String password;
    public final String deviceLabel;

    // Deserialization constructor: all three fields (mask 7) are required
    public SignInRequest(int seenMask, String username, String password, String deviceLabel) {
        // For example, seenMask 3 (no deviceLabel) gives 3 & 7 = 3 and reaches d0_2.i. If that
        // call returns, throw null raises a NullPointerException.
        if (7 != (seenMask & 7)) {
            d0_2.i(seenMask, 7, SignInRequestSerializer.descriptor);
            throw null;
        }
        this.username = username;
        this.password = password;
        this.deviceLabel = deviceLabel;
    }

    public SignInRequest(final String username, final String password, final String deviceLabel) {
        D4.j_2.f(username, "username");
        D4.j_2.f(password, "password");
        D4.j_2.f(deviceLabel, "deviceLabel");
        this.username = username;
        this.password = password;
        this.deviceLabel = deviceLabel;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SignInRequest)) {
            return false;
        }

        if(!D4.j_2.a(this.username, ((SignInRequest)other).username)) {
            return false;
        }

        if(!D4.j_2.a(this.password, ((SignInRequest)other).password)) {
            return false;
        }

        if(!D4.j_2.a(this.deviceLabel, ((SignInRequest)other).deviceLabel)) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Combines username, password and deviceLabel with multiplier 31, the same three fields,
        // in the same order, that equals compares.
        return (this.username.hashCode() * 0x1F + this.password.hashCode()) * 0x1F + this.deviceLabel.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        return "SignInRequest(username=" + this.username + ", password=" + this.password + ", deviceLabel=" + this.deviceLabel + ")";
    }

    public static final SignInRequestCompanion Companion = new SignInRequestCompanion();

}

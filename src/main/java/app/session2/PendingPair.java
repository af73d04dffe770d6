/*
 * Immutable value holding a url and password taken from pairing text, with value equality on both
 * fields, so two pairs built from the same text compare equal.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

public final class PendingPair {

    public final String url;

    public final String password;

    public PendingPair(String url, String password) {
        this.url = url;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPair)) {
            return false;
        }
        PendingPair pendingPair = (PendingPair) obj;
        return Intrinsics.areEqual(this.url, pendingPair.url) && Intrinsics.areEqual(this.password, pendingPair.password);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so they must be non-null, whereas equals tolerates
        // nulls.
        return this.password.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingPair(url=" + this.url + ", password=" + this.password + ")";
    }
}

/*
 * Holds a relay address as three required strings and one optional key, and is produced by
 * RemoteRelaySerializer during decoding. equals and hashCode cover all four fields, and a null key
 * adds 0 to the hash.
 */
package app.relay;

@X4.f_2
public final class RemoteRelay {
    public static final RemoteRelayCompanion Companion = new RemoteRelayCompanion();
    public final String relayUrl;
    public final String code;
    public final String token;
    public final String key;

    /**
     * seen is the mask the decoder built: bits 1, 2 and 4 mark the required fields and bit 8 marks
     * key. With seen 7 key is null, with 15 it keeps the decoded value, and with 5 the check fails
     * and construction goes through b5.d0_2.i without producing an object.
     */
    public RemoteRelay(final int seen, final String relayUrl, final String code, final String token, final String key) {
        if (7 != (seen & 7)) {
            b5.d0_2.i(seen, 7, RemoteRelaySerializer.descriptor);
            throw null;
        } else {
            this.relayUrl = relayUrl;
            this.code = code;
            this.token = token;
            if ((seen & 8) == 0) {
                this.key = null;
            } else {
                this.key = key;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteRelay)) return false;

        RemoteRelay that = (RemoteRelay) o;
        if (!D4.j_2.a(this.relayUrl, that.relayUrl)) return false;
        if (!D4.j_2.a(this.code, that.code)) return false;
        if (!D4.j_2.a(this.token, that.token)) return false;
        return D4.j_2.a(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        int result = this.relayUrl.hashCode();
        result = 31 * result + this.code.hashCode();
        result = 31 * result + this.token.hashCode();
        return 31 * result + (this.key == null ? 0 : this.key.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoteRelay(relayUrl=" + this.relayUrl + ", code=" + this.code + ", token=" + this.token + ", key=" + this.key + ")";
    }
}

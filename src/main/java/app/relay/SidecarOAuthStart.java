/*
 * Value holding url, method and instructions strings, built only from a presence mask. url is
 * required, a missing method becomes "code", and missing instructions become an empty string.
 * Equality, hashing and the text form use all three fields.
 */
package app.relay;

@X4.f_2
public final class SidecarOAuthStart {
    public static final SidecarOAuthStartCompanion Companion = new SidecarOAuthStartCompanion();
    public final String instructions;
    public final String method;
    public final String url;

    // seen: bit mask of the fields present in the decoded input; only url is required
    public SidecarOAuthStart(int seen, String url, String method, String instructions) {
        // For example, seen 6 with url absent gives 6 & 1 = 0, so b5.d0_2.i is called and throw
        // null follows. Seen 1 keeps url and fills in both defaults.
        if (1 != (seen & 1)) {
            b5.d0_2.i(seen, 1, SidecarOAuthStartSerializer.descriptor);
            throw null;
        }
        this.url = url;
        if ((seen & 2) == 0) {
            // As a result, decoded input that lacks method compares equal to input that sent
            // "code" explicitly.
            this.method = "code";
        } else {
            this.method = method;
        }
        if ((seen & 4) == 0) {
            this.instructions = "";
        } else {
            this.instructions = instructions;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SidecarOAuthStart)) return false;
        SidecarOAuthStart start = (SidecarOAuthStart) obj;
        if (!D4.j_2.a(this.url, start.url)) return false;
        if (!D4.j_2.a(this.method, start.method)) return false;
        if (!D4.j_2.a(this.instructions, start.instructions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.instructions.hashCode() + C1.r_2.g(this.url.hashCode() * 31, 31, this.method);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SidecarOAuthStart(url=");
        sb.append(this.url);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", instructions=");
        return C1.r_2.o(sb, this.instructions, ")");
    }
}

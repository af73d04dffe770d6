/*
 * Holds two required strings and two optional ones, pin and kind, filled in by
 * SidecarHelloSerializer. Optional fields that were not decoded get fixed defaults instead of
 * null. hashCode calls hashCode on all four fields with no null checks.
 */
package app.relay;

@X4.f_2
public final class SidecarHello {
    public static final SidecarHelloCompanion Companion = new SidecarHelloCompanion();
    public final String id;
    public final String token;
    public final String pin;
    public final String kind;

    /**
     * Bits 1 and 2 of seen must both be set, so 3 is the smallest accepted mask and gives pin its
     * default and kind "mobile". A mask of 15 keeps all four decoded values, and 13 lacks bit 2
     * and fails through b5.d0_2.i.
     */
    public SidecarHello(final int seen, final String id, final String token, final String pin, final String kind) {
        if (3 != (seen & 3)) {
            b5.d0_2.i(seen, 3, SidecarHelloSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
            this.token = token;
            if ((seen & 4) == 0) {
                this.pin = "";
            } else {
                this.pin = pin;
            }

            if ((seen & 8) == 0) {
                this.kind = "mobile";
            } else {
                this.kind = kind;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SidecarHello)) {
            return false;
        } else {
            SidecarHello that = (SidecarHello)o;
            if (!D4.j_2.a(this.id, that.id)) {
                return false;
            } else if (!D4.j_2.a(this.token, that.token)) {
                return false;
            } else if (!D4.j_2.a(this.pin, that.pin)) {
                return false;
            } else {
                return D4.j_2.a(this.kind, that.kind);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.pin.hashCode();
        return result * 31 + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Hello( rather than the class name.
        return "Hello(id=" + this.id + ", token=" + this.token + ", pin=" + this.pin + ", kind=" + this.kind + ")";
    }
}

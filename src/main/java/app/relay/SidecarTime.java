/*
 * Wraps one optional Long, created, decoded by SidecarTimeSerializer; null is an allowed state and
 * hashes as 0.
 */
package app.relay;

@X4.f_2
public final class SidecarTime {
    public static final SidecarTimeCompanion Companion = new SidecarTimeCompanion();
    public final Long created;

    /**
     * Bit 1 alone decides the field: seen 0 leaves created null even when a value is passed, and
     * seen 1 keeps the passed value.
     */
    public SidecarTime(final int seen, final Long created) {
        if ((seen & 1) == 0) this.created = null;
        else this.created = created;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SidecarTime)) return false;

        SidecarTime that = (SidecarTime) o;
        return D4.j_2.a(this.created, that.created);
    }

    @Override
    public final int hashCode() {
        return this.created == null ? 0 : this.created.hashCode();
    }

    @Override
    public final String toString() {
        return "SidecarTime(created=" + this.created + ")";
    }
}

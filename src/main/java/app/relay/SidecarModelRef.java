/*
 * Value pair of provider and model strings with two constructors: one builds from a presence mask
 * and requires both bits, and the direct one passes each argument and its name to D4.j_2.f.
 * Equality compares both fields in order, and the text form lists both.
 */
package app.relay;

@X4.f_2
public final class SidecarModelRef {
    public static final SidecarModelRefCompanion Companion = new SidecarModelRefCompanion();
    public final String model;
    public final String provider;

    // seen: bit mask of the fields present in the decoded input; both are required
    public SidecarModelRef(int seen, String provider, String model) {
        // For example, seen 1 with model missing gives 1 & 3 = 1, not 3, so b5.d0_2.i is called
        // and throw null follows.
        if (3 != (seen & 3)) {
            b5.d0_2.i(seen, 3, SidecarModelRefSerializer.descriptor);
            throw null;
        }
        this.provider = provider;
        this.model = model;
    }

    public SidecarModelRef(String provider, String model) {
        D4.j_2.f(provider, "provider");
        D4.j_2.f(model, "model");
        this.provider = provider;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SidecarModelRef)) return false;
        SidecarModelRef ref = (SidecarModelRef) obj;
        if (!D4.j_2.a(this.provider, ref.provider)) return false;
        if (!D4.j_2.a(this.model, ref.model)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode() + (this.provider.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SidecarModelRef(provider=" + this.provider + ", model=" + this.model + ")";
    }
}

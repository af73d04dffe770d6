/*
 * Value triple of provider, model and label strings with two constructors. One builds from a
 * presence mask and demands all three bits; the direct one passes each argument and its name to
 * D4.j_2.f before storing it. Equality, hashing and the text form use all three fields, provider
 * first.
 */
package app.relay;

@X4.f_2
public final class SidecarModelPick {
    public static final SidecarModelPickCompanion Companion = new SidecarModelPickCompanion();
    public final String label;
    public final String model;
    public final String provider;

    // seen: bit mask of the fields present in the decoded input; all three are required
    public SidecarModelPick(int seen, String provider, String model, String label) {
        // 7 covers bits 0 to 2. For example, seen 3 with label missing gives 3 & 7 = 3, so
        // b5.d0_2.i gets the mask, and if that call returns, throw null raises a
        // NullPointerException.
        if (7 != (seen & 7)) {
            b5.d0_2.i(seen, 7, SidecarModelPickSerializer.descriptor);
            throw null;
        }
        this.provider = provider;
        this.model = model;
        this.label = label;
    }

    public SidecarModelPick(String provider, String model, String label) {
        D4.j_2.f(provider, "provider");
        D4.j_2.f(model, "model");
        D4.j_2.f(label, "label");
        this.provider = provider;
        this.model = model;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SidecarModelPick)) return false;
        SidecarModelPick pick = (SidecarModelPick) obj;
        if (!D4.j_2.a(this.provider, pick.provider)) return false;
        if (!D4.j_2.a(this.model, pick.model)) return false;
        if (!D4.j_2.a(this.label, pick.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + C1.r_2.g(this.provider.hashCode() * 31, 31, this.model);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SidecarModelPick(provider=");
        sb.append(this.provider);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", label=");
        return C1.r_2.o(sb, this.label, ")");
    }
}

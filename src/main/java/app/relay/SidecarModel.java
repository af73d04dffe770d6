/*
 * Holds one model of a provider, either decoded by SidecarModelSerializer or built directly. The
 * four-argument constructor checks the serializer's mask of fields seen, and the three-argument
 * one takes values as given.
 */
package app.relay;

/** A model of a provider: {id, name, cost?}. */
@X4.f_2
public final class SidecarModel {
    public final String id;
    public final String name;
    public final SidecarModelCost cost;

    // seen: bit mask of the fields present in the decoded input; id and name (mask 3) are required
    public SidecarModel(int seen, String id, String name, SidecarModelCost cost) {
        // Example: seen 5 (id and cost) gives 5 & 3 = 1, so the check fails before any field is
        // set.
        if (3 != (seen & 3)) {
            b5.d0_2.i(seen, 3, SidecarModelSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 2 stands for cost: seen 3 leaves cost null whatever is passed, while seen 7 keeps
        // the given cost.
        this.cost = (seen & 4) == 0 ? null : cost;
    }

    public SidecarModel(String id, String name, SidecarModelCost cost) {
        this.id = id;
        this.name = name;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SidecarModel)) return false;
        SidecarModel model = (SidecarModel) obj;
        return D4.j_2.a(this.id, model.id) && D4.j_2.a(this.name, model.name) && D4.j_2.a(this.cost, model.cost);
    }

    @Override
    public final int hashCode() {
        return C1.r_2.g(this.id.hashCode() * 31, 31, this.name) + (this.cost == null ? 0 : this.cost.hashCode());
    }

    @Override
    public final String toString() {
        return "SidecarModel(id=" + this.id + ", name=" + this.name + ", cost=" + this.cost + ")";
    }
}

/*
 * Holds a provider's id and name plus a models map whose entries are handled by the slot-2
 * serializer built from b5.r0_2.a and SidecarModelSerializer. Its only constructor is the
 * mask-first one used when decoding, and it requires both id and name.
 */
package app.relay;

import java.util.Map;

@X4.f_2
public final class SidecarProvider {
    public static final SidecarProviderCompanion Companion = new SidecarProviderCompanion();
    public static final X4.a_2[] childSerializers = {null, null, new b5.G_2(b5.r0_2.a, SidecarModelSerializer.INSTANCE, 1)};
    public final String id;
    public final String name;
    public final Map models;

    // Used by the deserializer; "id" and "name" (bits 1 and 2) are required
    public SidecarProvider(int i, String str, String str2, Map map) {
        if (3 != (i & 3)) {
            b5.d0_2.i(i, 3, SidecarProviderSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.name = str2;
        // A missing models entry becomes q4.t_2.J, the same value SidecarProviderSerializer
        // compares against when it decides to skip writing models.
        this.models = ((i & 4) == 0) ? q4.t_2.J : map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidecarProvider)) {
            return false;
        }
        SidecarProvider sidecarProvider = (SidecarProvider) obj;
        return D4.j_2.a(this.id, sidecarProvider.id) && D4.j_2.a(this.name, sidecarProvider.name) && D4.j_2.a(this.models, sidecarProvider.models);
    }

    @Override
    public final int hashCode() {
        // models.hashCode() is added last, with no further multiply by 31.
        int partialHash = C1.r_2.g(this.id.hashCode() * 31, 31, this.name);
        return this.models.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        return "SidecarProvider(id=" + this.id + ", name=" + this.name + ", models=" + this.models + ")";
    }
}

/*
 * Holds three collections, all, connected and defaults, each of which falls back to an empty list
 * or map instead of null. childSerializers is built once in the static block and shared with
 * SidecarProviderListSerializer, so its order must stay all, connected, defaults. No field is
 * required, and either constructor can produce an object whose three collections are empty.
 */
package app.relay;

import java.util.List;
import java.util.Map;

@X4.f_2
public final class SidecarProviderList {
    public static final SidecarProviderListCompanion Companion = new SidecarProviderListCompanion();
    public static final X4.a_2[] childSerializers;
    public final List all;
    public final List connected;
    public final Map defaults;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SidecarProviderList)) {
                return false;
            }
            SidecarProviderList sidecarProviderList = (SidecarProviderList) obj;
            return D4.j_2.a(this.all, sidecarProviderList.all) && D4.j_2.a(this.connected, sidecarProviderList.connected) && D4.j_2.a(this.defaults, sidecarProviderList.defaults);
        }
        return true;
    }

    /**
     * Each field is hashed with no null check, so all three must be non-null. The constructors
     * supply q4.s.J or q4.t_2.J when a bit is unset.
     */
    public int hashCode() {
        int hashCode = this.all.hashCode() * 31;
        int hashCode2 = (this.connected.hashCode() + hashCode) * 31;
        return this.defaults.hashCode() + hashCode2;
    }

    public String toString() {
        List list = this.all;
        List list2 = this.connected;
        Map map = this.defaults;
        // The map is printed under the label default, the name the descriptor uses, rather than
        // under the field name defaults.
        return "SidecarProviderList(all=" + list + ", connected=" + list2 + ", default=" + map + ")";
    }

    static {
        b5.r0_2 stringSerializer;
        stringSerializer = b5.r0_2.a;
        // Index 0 is b5.c_2 over SidecarProviderSerializer.INSTANCE, and index 1 is b5.c_2 over
        // strings. Index 2 is b5.G_2 with string serializers for both key and value.
        childSerializers = new X4.a_2[]{new b5.c_2(SidecarProviderSerializer.INSTANCE, 0), new b5.c_2(stringSerializer, 0), new b5.G_2(stringSerializer, stringSerializer, 1)};
    }

    // Used by the serializer; fields whose bit in i is unset fall back to empty collections.
    public SidecarProviderList(int i, List list, List list2, Map map) {
        List create;
        q4.s emptyList = q4.s.J;
        // Example: i = 4 keeps only the map from the input, while all and connected are set to
        // q4.s.J.
        if ((i & 1) == 0) {
            create = emptyList;
        } else {
            create = list;
        }
        this.all = create;
        if ((i & 2) == 0) {
            create = emptyList;
        } else {
            create = list2;
        }
        this.connected = create;
        q4.t_2 emptyMap = q4.t_2.J;
        this.defaults = (i & 4) == 0 ? emptyMap : map;
    }

    public SidecarProviderList() {
        q4.s emptyList = q4.s.J;
        q4.t_2 emptyMap = q4.t_2.J;
        this.all = emptyList;
        // connected gets the very same q4.s.J instance as all.
        this.connected = this.all;
        this.defaults = emptyMap;
    }
}

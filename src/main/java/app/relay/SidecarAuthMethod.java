/*
 * Pairs a required type string with an optional label. The no-argument constructor sets type "api"
 * and label "API Key". The masked constructor leaves label null when its bit is absent.
 */
package app.relay;

@X4.f_2
public final class SidecarAuthMethod {
    public static final SidecarAuthMethodCompanion Companion = new SidecarAuthMethodCompanion();
    public final String label;
    public final String type;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SidecarAuthMethod)) {
                return false;
            }
            SidecarAuthMethod sidecarAuthMethod = (SidecarAuthMethod) obj;
            return D4.j_2.a(this.type, sidecarAuthMethod.type) && D4.j_2.a(this.label, sidecarAuthMethod.label);
        }
        return true;
    }

    /**
     * A null label adds 0, so equal types with null labels share the hash type.hashCode() * 31.
     */
    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        String str = this.label;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "SidecarAuthMethod(type=" + this.type + ", label=" + this.label + ")";
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public SidecarAuthMethod(int i, String type, String str) {
        // Bit 1 marks type and is required, and bit 2 marks label. So i = 1 gives a null label,
        // not the "API Key" that the no-argument constructor uses.
        if (1 != (i & 1)) {
            b5.d0_2.i(i, 1, SidecarAuthMethodSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.label = (i & 2) == 0 ? null : str;
    }

    public SidecarAuthMethod() {
        this.type = "api";
        this.label = "API Key";
    }
}

/*
 * Carries a request made of a list of parts plus optional directory, model reference and agent,
 * and compares, hashes and prints all four fields. The public constructor always leaves directory
 * null, so a non-null directory can only come through the mask-first constructor used when
 * decoding.
 */
package app.relay;

import java.util.List;

@X4.f_2
public final class SidecarPromptRequest {
    public static final SidecarPromptRequestCompanion Companion = new SidecarPromptRequestCompanion();
    /**
     * Slot 0 holds the serializer for parts, built around SidecarPromptPartSerializer; slots 1 to
     * 3 stay null because the serializer names those children directly.
     */
    public static final X4.a_2[] childSerializers = {new b5.c_2(SidecarPromptPartSerializer.INSTANCE, 0), null, null, null};
    public final List parts;
    public final String directory;
    public final SidecarModelRef model;
    public final String agent;

    public SidecarPromptRequest(List parts, SidecarModelRef sidecarModelRef, String agent) {
        D4.j_2.f(parts, "parts");
        this.parts = parts;
        this.directory = null;
        this.model = sidecarModelRef;
        this.agent = agent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidecarPromptRequest)) {
            return false;
        }
        SidecarPromptRequest sidecarPromptRequest = (SidecarPromptRequest) obj;
        return D4.j_2.a(this.parts, sidecarPromptRequest.parts) && D4.j_2.a(this.directory, sidecarPromptRequest.directory) && D4.j_2.a(this.model, sidecarPromptRequest.model) && D4.j_2.a(this.agent, sidecarPromptRequest.agent);
    }

    @Override
    public final int hashCode() {
        // With every optional field null this is parts.hashCode() * 29791 (31^3), wrapping on int
        // overflow.
        int partsHash = this.parts.hashCode() * 31;
        String str = this.directory;
        int directoryHash = (partsHash + (str == null ? 0 : str.hashCode())) * 31;
        SidecarModelRef sidecarModelRef = this.model;
        int modelHash = (directoryHash + (sidecarModelRef == null ? 0 : sidecarModelRef.hashCode())) * 31;
        String str2 = this.agent;
        return modelHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SidecarPromptRequest(parts=" + this.parts + ", directory=" + this.directory + ", model=" + this.model + ", agent=" + this.agent + ")";
    }

    // Used by the deserializer; "parts" (bit 1) is required
    public SidecarPromptRequest(int i, List list, String str, SidecarModelRef sidecarModelRef, String str2) {
        // Mask 5 carries parts and model, so directory and agent end up null; any even mask fails
        // this check.
        if (1 != (i & 1)) {
            b5.d0_2.i(i, 1, SidecarPromptRequestSerializer.descriptor);
            throw null;
        }
        this.parts = list;
        if ((i & 2) == 0) {
            this.directory = null;
        } else {
            this.directory = str;
        }
        if ((i & 4) == 0) {
            this.model = null;
        } else {
            this.model = sidecarModelRef;
        }
        if ((i & 8) == 0) {
            this.agent = null;
        } else {
            this.agent = str2;
        }
    }
}

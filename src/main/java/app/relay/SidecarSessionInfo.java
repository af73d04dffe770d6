/*
 * Carries a required sessionId plus optional title, directory, createdAt and updatedAt, and each
 * optional field becomes null when its presence bit is unset. equals, hashCode and toString cover
 * the five fields in one order, id first. toString labels sessionId as id, the name the descriptor
 * uses.
 */
package app.relay;

@X4.f_2
public final class SidecarSessionInfo {
    public static final SidecarSessionInfoCompanion Companion = new SidecarSessionInfoCompanion();
    public final Long createdAt;
    public final String directory;
    public final String sessionId;
    public final String title;
    public final Long updatedAt;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SidecarSessionInfo)) {
                return false;
            }
            SidecarSessionInfo sidecarSessionInfo = (SidecarSessionInfo) obj;
            return D4.j_2.a(this.sessionId, sidecarSessionInfo.sessionId) && D4.j_2.a(this.title, sidecarSessionInfo.title) && D4.j_2.a(this.directory, sidecarSessionInfo.directory) && D4.j_2.a(this.createdAt, sidecarSessionInfo.createdAt) && D4.j_2.a(this.updatedAt, sidecarSessionInfo.updatedAt);
        }
        return true;
    }

    /**
     * Each field is folded with 31 in the order sessionId, title, directory, createdAt, updatedAt,
     * and null counts as 0. With only sessionId set, the result is sessionId.hashCode() * 31 * 31
     * * 31 * 31.
     */
    public int hashCode() {
        int hashCode = this.sessionId.hashCode() * 31;
        String str = this.title;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.directory;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.createdAt;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.updatedAt;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "SidecarSessionInfo(id=" + this.sessionId + ", title=" + this.title + ", directory=" + this.directory + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public SidecarSessionInfo(int i, String sessionId, String str, String str2, Long l, Long l2) {
        // Bits 1, 2, 4, 8 and 16 mark id, title, directory, created_at and updated_at, and only
        // bit 1 is required. Example: i = 17 keeps sessionId and updatedAt and leaves the other
        // three null.
        if (1 != (i & 1)) {
            b5.d0_2.i(i, 1, SidecarSessionInfoSerializer.descriptor);
            throw null;
        }
        this.sessionId = sessionId;
        this.title = (i & 2) == 0 ? null : str;
        this.directory = (i & 4) == 0 ? null : str2;
        this.createdAt = (i & 8) == 0 ? null : l;
        this.updatedAt = (i & 16) == 0 ? null : l2;
    }
}

/*
 * Describes a file path with addition and deletion counts and an optional status. When a field is
 * absent from the presence mask, the counts default to 0 and status to null. equals compares file,
 * additions, deletions and status, and hashCode folds them in that same order.
 */
package app.relay;

@X4.f_2
public final class SidecarFileDiff {
    public static final SidecarFileDiffCompanion Companion = new SidecarFileDiffCompanion();
    public final int additions;
    public final int deletions;
    public final String file;
    public final String status;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SidecarFileDiff)) {
                return false;
            }
            SidecarFileDiff sidecarFileDiff = (SidecarFileDiff) obj;
            return D4.j_2.a(this.file, sidecarFileDiff.file) && this.additions == sidecarFileDiff.additions && this.deletions == sidecarFileDiff.deletions && D4.j_2.a(this.status, sidecarFileDiff.status);
        }
        return true;
    }

    public int hashCode() {
        // Starting from file.hashCode() * 31, the two counts are folded through C1.r_2.d with 31.
        // status then adds 0 when it is null.
        int d = C1.r_2.d(this.deletions, C1.r_2.d(this.additions, this.file.hashCode() * 31, 31), 31);
        String str = this.status;
        return d + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "SidecarFileDiff(file=" + this.file + ", additions=" + this.additions + ", deletions=" + this.deletions + ", status=" + this.status + ")";
    }

    // Used by the serializer; each bit of i3 marks a field that was present in the input.
    public SidecarFileDiff(int i3, String file, int i, int i2, String str) {
        // Only bit 1 (file) is required. Example: i3 = 9 sets bits 1 and 8, so file and status
        // come from the input while additions and deletions become 0.
        if (1 != (i3 & 1)) {
            b5.d0_2.i(i3, 1, SidecarFileDiffSerializer.descriptor);
            throw null;
        }
        this.file = file;
        this.additions = (i3 & 2) == 0 ? 0 : i;
        this.deletions = (i3 & 4) == 0 ? 0 : i2;
        this.status = (i3 & 8) == 0 ? null : str;
    }
}

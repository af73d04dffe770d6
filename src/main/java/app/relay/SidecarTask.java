/*
 * Holds one task record built by SidecarTaskSerializer, with only id required and every other
 * field falling back to a default when absent. The serializer passes a presence mask to the
 * constructor, which applies the defaults, and normally skips writing fields still at those
 * defaults, so both sides must agree on them. Equality and hashing cover all seven fields.
 */
package app.relay;

import kotlin.jvm.internal.Intrinsics;

@X4.f_2
public final class SidecarTask {
    public static final SidecarTaskCompanion Companion = new SidecarTaskCompanion();
    public final String detail;
    public final String directory;
    public final String id;
    public final String state;
    public final long started;
    public final String title;
    public final long updated;

    // seen0 holds one bit per element that was present in the input.
    public SidecarTask(int seen0, String id, String title, String directory, String state, String detail, long started, long updated) {
        // Bit 0 marks id; when it is absent b5.d0_2.i is called with the mask and the required-bit
        // pattern 1, and the throw null ends the path should that call return.
        if (1 != (seen0 & 1)) {
            b5.d0_2.i(seen0, 1, SidecarTaskSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Each bit maps to one element in descriptor order: 2 title, 4 directory, 8 state, 16
        // detail, 32 started, 64 updated. For seen0 = 9 (id and state present) the task gets title
        // "", directory null, detail null and both times 0.
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen0 & 4) == 0) {
            this.directory = null;
        } else {
            this.directory = directory;
        }
        if ((seen0 & 8) == 0) {
            this.state = "running";
        } else {
            this.state = state;
        }
        if ((seen0 & 16) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        if ((seen0 & 32) == 0) {
            this.started = 0L;
        } else {
            this.started = started;
        }
        if ((seen0 & 64) == 0) {
            this.updated = 0L;
        } else {
            this.updated = updated;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SidecarTask)) {
            return false;
        }
        SidecarTask sidecarTask = (SidecarTask) other;
        if (!Intrinsics.areEqual(this.id, sidecarTask.id) || !Intrinsics.areEqual(this.title, sidecarTask.title) || !Intrinsics.areEqual(this.directory, sidecarTask.directory) || !Intrinsics.areEqual(this.state, sidecarTask.state) || !Intrinsics.areEqual(this.detail, sidecarTask.detail) || this.started != sidecarTask.started || this.updated != sidecarTask.updated) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        String str = this.directory;
        int iHashCode2 = (((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.state.hashCode()) * 31) + (this.detail != null ? this.detail.hashCode() : 0)) * 31;
        long j = this.started;
        // Testing for 0 gives the same value as Long.hashCode(0), which is 0.
        int jHashCode = (iHashCode2 + (j != 0 ? Long.hashCode(j) : 0)) * 31;
        long j2 = this.updated;
        return jHashCode + (j2 != 0 ? Long.hashCode(j2) : 0);
    }

    @Override
    public String toString() {
        return "SidecarTask(id=" + this.id + ", title=" + this.title + ", directory=" + this.directory + ", state=" + this.state + ", detail=" + this.detail + ", started=" + this.started + ", updated=" + this.updated + ")";
    }
}

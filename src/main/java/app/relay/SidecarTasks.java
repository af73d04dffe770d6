/*
 * Holds two task lists, running and completed, each decoded through a list serializer around
 * SidecarTaskSerializer. Neither list is required, so a seen mask of 0 gives the same state as the
 * no-argument constructor, with both lists set to q4.s.J.
 */
package app.relay;

import java.util.List;

@X4.f_2
public final class SidecarTasks {
    public static final SidecarTasksCompanion Companion = new SidecarTasksCompanion();
    public final List running;
    public final List completed;

    /**
     * Index 0 serves running and index 1 completed; these are two separate instances wrapping the
     * same SidecarTaskSerializer.
     */
    public static final X4.a_2[] $childSerializers = {new b5.c_2(SidecarTaskSerializer.INSTANCE, 0), new b5.c_2(SidecarTaskSerializer.INSTANCE, 0)};

    /**
     * No bit is required, so no mask is rejected. Example: seen 1 keeps running and sets completed
     * to q4.s.J, and seen 3 keeps both lists.
     */
    public SidecarTasks(final int seen, final List running, final List completed) {
        if ((seen & 1) == 0) {
            this.running = q4.s.J;
        } else {
            this.running = running;
        }
        if ((seen & 2) == 0) {
            this.completed = q4.s.J;
        } else {
            this.completed = completed;
        }
    }

    public SidecarTasks() {
        this.running = q4.s.J;
        this.completed = q4.s.J;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SidecarTasks)) return false;

        SidecarTasks that = (SidecarTasks) o;
        if (!D4.j_2.a(this.running, that.running)) return false;
        return D4.j_2.a(this.completed, that.completed);
    }

    @Override
    public final int hashCode() {
        return 31 * this.running.hashCode() + this.completed.hashCode();
    }

    @Override
    public final String toString() {
        return "SidecarTasks(running=" + this.running + ", completed=" + this.completed + ")";
    }
}

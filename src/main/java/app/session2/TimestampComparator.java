/*
 * Compares two SidecarSessionInfo objects by a single time value each, taken from updatedAt, else
 * createdAt, else 0. The mode set at construction picks a switch branch, but all three branches
 * run the same code, so every mode gives the same order.
 */
package app.session2;

import app.relay.SidecarSessionInfo;
import i3.d3_2;

import java.util.Comparator;

/**
 * Orders sessions newest first by update time, falling back to creation time.
 */
public final class TimestampComparator implements Comparator {

    public final int mode;

    public TimestampComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Modes 0, 1 and any other value give identical results; the branches differ only in their
        // case label.
        switch (this.mode) {
            case 0: {
                // Both arguments must be SidecarSessionInfo, or the cast throws
                // ClassCastException; a null argument throws NullPointerException at the field
                // read.
                SidecarSessionInfo secondInfo = (SidecarSessionInfo) second;
                Long secondUpdated = secondInfo.updatedAt;
                // Example: updatedAt null and createdAt 500 give 500; both null give 0, so such a
                // session is compared as if its time were 0.
                long secondTime = secondUpdated != null ? secondUpdated.longValue() : (secondInfo.createdAt != null ? secondInfo.createdAt.longValue() : 0L);
                SidecarSessionInfo firstInfo = (SidecarSessionInfo) first;
                Long firstUpdated = firstInfo.updatedAt;
                long firstTime = firstUpdated != null ? firstUpdated.longValue() : (firstInfo.createdAt != null ? firstInfo.createdAt.longValue() : 0L);
                // secondTime is passed to d3_2.b ahead of firstTime, the reverse of the order of
                // compare's arguments.
                return d3_2.b(secondTime, firstTime);
            }

            case 1: {
                SidecarSessionInfo secondInfo = (SidecarSessionInfo) second;
                Long secondUpdated = secondInfo.updatedAt;
                long secondTime = secondUpdated != null ? secondUpdated.longValue() : (secondInfo.createdAt != null ? secondInfo.createdAt.longValue() : 0L);
                SidecarSessionInfo firstInfo = (SidecarSessionInfo) first;
                Long firstUpdated = firstInfo.updatedAt;
                long firstTime = firstUpdated != null ? firstUpdated.longValue() : (firstInfo.createdAt != null ? firstInfo.createdAt.longValue() : 0L);
                return d3_2.b(secondTime, firstTime);
            }

            default: {
                SidecarSessionInfo secondInfo = (SidecarSessionInfo) second;
                Long secondUpdated = secondInfo.updatedAt;
                long secondTime = secondUpdated != null ? secondUpdated.longValue() : (secondInfo.createdAt != null ? secondInfo.createdAt.longValue() : 0L);
                SidecarSessionInfo firstInfo = (SidecarSessionInfo) first;
                Long firstUpdated = firstInfo.updatedAt;
                long firstTime = firstUpdated != null ? firstUpdated.longValue() : (firstInfo.createdAt != null ? firstInfo.createdAt.longValue() : 0L);
                return d3_2.b(secondTime, firstTime);
            }
        }
    }

}

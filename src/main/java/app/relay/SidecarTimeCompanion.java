/*
 * Gives SidecarTime.Companion the shared SidecarTimeSerializer instance.
 */
package app.relay;

public final class SidecarTimeCompanion {
    public final X4.a_2 serializer() {
        return SidecarTimeSerializer.INSTANCE;
    }
}

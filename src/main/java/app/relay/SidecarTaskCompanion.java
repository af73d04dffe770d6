/*
 * Returns the shared SidecarTaskSerializer singleton as the serializer for SidecarTask.
 */
package app.relay;

public final class SidecarTaskCompanion {
    public final X4.a_2 serializer() {
        return SidecarTaskSerializer.INSTANCE;
    }
}

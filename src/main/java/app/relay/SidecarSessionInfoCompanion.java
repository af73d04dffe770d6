/*
 * Hands out the shared SidecarSessionInfoSerializer.INSTANCE instead of making a new one per call.
 */
package app.relay;

public final class SidecarSessionInfoCompanion {
    public final X4.a_2 serializer() {
        return SidecarSessionInfoSerializer.INSTANCE;
    }
}

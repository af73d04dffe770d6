/*
 * Hands out the shared SidecarAuthMethodSerializer.INSTANCE instead of making a new one per call.
 */
package app.relay;

public final class SidecarAuthMethodCompanion {
    public final X4.a_2 serializer() {
        return SidecarAuthMethodSerializer.INSTANCE;
    }
}

/*
 * Gives SidecarMessage.Companion the shared SidecarMessageSerializer instance.
 */
package app.relay;

public final class SidecarMessageCompanion {
    public final X4.a_2 serializer() {
        return SidecarMessageSerializer.INSTANCE;
    }
}

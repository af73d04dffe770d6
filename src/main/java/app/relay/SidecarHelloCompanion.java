/*
 * Gives SidecarHello.Companion the shared SidecarHelloSerializer instance.
 */
package app.relay;

public final class SidecarHelloCompanion {
    public final X4.a_2 serializer() {
        return SidecarHelloSerializer.INSTANCE;
    }
}

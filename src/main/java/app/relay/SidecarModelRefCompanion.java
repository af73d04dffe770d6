/*
 * Static entry point that hands out the single shared SidecarModelRefSerializer instance.
 */
package app.relay;

public final class SidecarModelRefCompanion {
    public final X4.a_2 serializer() {
        return SidecarModelRefSerializer.INSTANCE;
    }
}

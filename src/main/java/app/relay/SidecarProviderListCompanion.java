/*
 * Hands out the shared SidecarProviderListSerializer.INSTANCE instead of making a new one per
 * call.
 */
package app.relay;

public final class SidecarProviderListCompanion {
    public final X4.a_2 serializer() {
        return SidecarProviderListSerializer.INSTANCE;
    }
}

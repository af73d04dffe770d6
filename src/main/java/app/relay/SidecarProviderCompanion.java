/*
 * Returns the single SidecarProviderSerializer instance, reached through
 * SidecarProvider.Companion.
 */
package app.relay;

public final class SidecarProviderCompanion {
    public final X4.a_2 serializer() {
        return SidecarProviderSerializer.INSTANCE;
    }
}

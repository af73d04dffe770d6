/*
 * Gives RemoteRelay.Companion the shared RemoteRelaySerializer instance.
 */
package app.relay;

public final class RemoteRelayCompanion {
    public final X4.a_2 serializer() {
        return RemoteRelaySerializer.INSTANCE;
    }
}

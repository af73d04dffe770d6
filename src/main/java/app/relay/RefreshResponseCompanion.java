/*
 * Hands out the shared RefreshResponseSerializer.INSTANCE instead of making a new one per call.
 */
package app.relay;

public final class RefreshResponseCompanion {
    public final X4.a_2 serializer() {
        return RefreshResponseSerializer.INSTANCE;
    }
}

/*
 * Hands out the one shared ScreenShotSerializer.INSTANCE, the same object on every call.
 */
package app.relay;

public final class ScreenShotCompanion {
    public final X4.a_2 serializer() {
        return ScreenShotSerializer.INSTANCE;
    }
}

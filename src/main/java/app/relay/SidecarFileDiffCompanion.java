/*
 * Hands out the shared SidecarFileDiffSerializer.INSTANCE instead of making a new one per call.
 */
package app.relay;

public final class SidecarFileDiffCompanion {
    public final X4.a_2 serializer() {
        return SidecarFileDiffSerializer.INSTANCE;
    }
}

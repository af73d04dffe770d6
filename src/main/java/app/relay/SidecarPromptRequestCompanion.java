/*
 * Returns the single SidecarPromptRequestSerializer instance, reached through
 * SidecarPromptRequest.Companion.
 */
package app.relay;

public final class SidecarPromptRequestCompanion {
    public final X4.a_2 serializer() {
        return SidecarPromptRequestSerializer.INSTANCE;
    }
}

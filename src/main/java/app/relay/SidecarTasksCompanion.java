/*
 * Gives SidecarTasks.Companion the shared SidecarTasksSerializer instance.
 */
package app.relay;

public final class SidecarTasksCompanion {
    public final X4.a_2 serializer() {
        return SidecarTasksSerializer.INSTANCE;
    }
}

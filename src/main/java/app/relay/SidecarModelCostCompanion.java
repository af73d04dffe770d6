/*
 * Static entry point that hands out the single shared SidecarModelCostSerializer instance.
 */
package app.relay;

public final class SidecarModelCostCompanion {
    public final X4.a_2 serializer() {
        return SidecarModelCostSerializer.INSTANCE;
    }
}

/*
 * Gives callers the shared AccountDeviceSerializer.INSTANCE through AccountDevice.Companion.
 */
package app.data.model;

public final class AccountDeviceCompanion {
    public final X4.a_2 serializer() {
        return AccountDeviceSerializer.INSTANCE;
    }
}

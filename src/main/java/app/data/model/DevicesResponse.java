/*
 * Immutable wrapper around a device list decoded by DevicesResponseSerializer. The list's key is
 * optional, and when it is absent the field is set to q4.s.J instead of the passed argument.
 */
package app.data.model;

import java.util.List;

@X4.f_2
public final class DevicesResponse {

    public static final DevicesResponseCompanion Companion = new DevicesResponseCompanion();

    /**
     * Shared by the serializer for encode, decode and b(). Built from AccountDeviceSerializer.INSTANCE.
     */
    public static final X4.a_2[] childSerializers = {new b5.c_2(AccountDeviceSerializer.INSTANCE, 0)};

    public final List devices;

    public DevicesResponse(final int seen, final List devices) {
        // Bit 1 is the only presence bit. With seen 0 the passed list is ignored and q4.s.J is
        // stored.
        if ((seen & 1) == 0) {
            this.devices = q4.s.J;
        } else {
            this.devices = devices;
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevicesResponse)) return false;
        if (!D4.j_2.a(devices, ((DevicesResponse) o).devices)) return false;
        return true;
    }

    @Override public int hashCode() {
        return devices.hashCode();
    }

    @Override public String toString() {
        return "DevicesResponse(devices=" + devices + ")";
    }
}

/*
 * Describes one device on an account: an id, an optional label, creation and last-seen timestamps
 * as longs, an optional revocation time, and active and current flags. AccountDeviceSerializer.d
 * builds instances through the mask constructor, which rejects input missing id, createdAt or
 * lastSeenAt. The plain constructor and withRevokedAt build instances directly. equals and
 * hashCode cover all seven fields.
 */
package app.data.model;

import b5.d0_2;

@X4.f_2
public final class AccountDevice {
    public static final AccountDeviceCompanion Companion = new AccountDeviceCompanion();
    public final String id;
    public final String deviceLabel;
    public final long createdAt;
    public final long lastSeenAt;
    public final Long revokedAt;
    public final boolean active;
    public final boolean isCurrent;

    // Deserialization constructor: id, createdAt and lastSeenAt (mask 13) are required
    public AccountDevice(int seenMask, String id, String deviceLabel, long createdAt, long lastSeenAt, Long revokedAt, boolean active, boolean isCurrent) {
        super();
        if(13 != (seenMask & 13)) {
            d0_2.i(seenMask, 13, AccountDeviceSerializer.descriptor);
            throw null;
        }

        this.id = id;
        if((seenMask & 2) == 0) {
            this.deviceLabel = null;
        }
        else {
            this.deviceLabel = deviceLabel;
        }

        this.createdAt = createdAt;
        this.lastSeenAt = lastSeenAt;
        if((seenMask & 16) == 0) {
            this.revokedAt = null;
        }
        else {
            this.revokedAt = revokedAt;
        }

        // An absent active element gives true, the only flag here whose default is true. The
        // serializer leaves out true because decoding restores it here.
        if((seenMask & 0x20) == 0) {
            this.active = true;
        }
        else {
            this.active = active;
        }

        if((seenMask & 0x40) == 0) {
            this.isCurrent = false;
        }
        else {
            this.isCurrent = isCurrent;
        }
    }

    public AccountDevice(String id, String deviceLabel, long createdAt, long lastSeenAt, Long revokedAt, boolean active, boolean isCurrent) {
        super();
        this.id = id;
        this.deviceLabel = deviceLabel;
        this.createdAt = createdAt;
        this.lastSeenAt = lastSeenAt;
        this.revokedAt = revokedAt;
        this.active = active;
        this.isCurrent = isCurrent;
    }

    // Copy of the device marked inactive with the given revocation time
    public static AccountDevice withRevokedAt(AccountDevice device, Long revokedAt) {
        D4.j_2.f(device.id, "id");
        return new AccountDevice(device.id, device.deviceLabel, device.createdAt, device.lastSeenAt, revokedAt, false, device.isCurrent);
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AccountDevice)) {
            return false;
        }

        if(!D4.j_2.a(this.id, ((AccountDevice)other).id)) {
            return false;
        }

        if(!D4.j_2.a(this.deviceLabel, ((AccountDevice)other).deviceLabel)) {
            return false;
        }

        if(this.createdAt != ((AccountDevice)other).createdAt) {
            return false;
        }

        if(this.lastSeenAt != ((AccountDevice)other).lastSeenAt) {
            return false;
        }

        if(!D4.j_2.a(this.revokedAt, ((AccountDevice)other).revokedAt)) {
            return false;
        }

        if(this.active != ((AccountDevice)other).active) {
            return false;
        }

        if(this.isCurrent != ((AccountDevice)other).isCurrent) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        int revokedAtHash = 0;
        // This is a rearranged form of the chain
        // ((((((id*31+label)*31+createdAt)*31+lastSeenAt)*31+revokedAt)*31+active)*31+isCurrent).
        // A null label or revokedAt adds 0, and id must be non-null.
        int result = (this.id.hashCode() * 0x1F + (this.deviceLabel == null ? 0 : this.deviceLabel.hashCode())) * 0x1F + Long.hashCode(this.createdAt);
        int lastSeenAtHash = Long.hashCode(this.lastSeenAt);
        if(this.revokedAt != null) {
            revokedAtHash = this.revokedAt.hashCode();
        }

        return Boolean.hashCode(this.isCurrent) + (Boolean.hashCode(this.active) + ((result * 0x1F + lastSeenAtHash) * 0x1F + revokedAtHash) * 0x1F) * 0x1F;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "AccountDevice(id=" + this.id + ", deviceLabel=" + this.deviceLabel + ", createdAt=" + this.createdAt + ", lastSeenAt=" + this.lastSeenAt + ", revokedAt=" + this.revokedAt + ", active=" + this.active + ", isCurrent=" + this.isCurrent + ')';
    }
}

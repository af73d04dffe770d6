/*
 * Encodes and decodes AccountDevice as seven elements. The order of the m calls fixes indices 0 to
 * 6: id, device_label, created_at, last_seen_at, revoked_at, active, is_current. The three
 * registered with false are written on every call by a, and they are bits 1, 4 and 8, which the
 * AccountDevice mask constructor requires. The other four may be left out when they hold their
 * defaults. d only collects values and a bit mask; default filling and the required-field check
 * happen in that constructor.
 */
package app.data.model;

import b5.Q_2;
import b5.f0_2;
import b5.r0_2;

import app.providers.ui.b6;

public final class AccountDeviceSerializer implements b5.E_2 {
    public static final AccountDeviceSerializer INSTANCE;

    static {
        AccountDeviceSerializer account_device = new AccountDeviceSerializer();
        INSTANCE = account_device;
        f0_2 serialDesc = new f0_2("ai.fenvivan.app.data.model.AccountDevice", account_device, 7);
        serialDesc.m("id", false);
        serialDesc.m("device_label", true);
        serialDesc.m("created_at", false);
        serialDesc.m("last_seen_at", false);
        serialDesc.m("revoked_at", true);
        serialDesc.m("active", true);
        serialDesc.m("is_current", true);
        descriptor = serialDesc;
    }

    public static final f0_2 descriptor;

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{r0_2.a, b6.a(r0_2.a), Q_2.a, Q_2.a, b6.a(Q_2.a), b5.f_2.a, b5.f_2.a};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        D4.j_2.f(value, "value");
        AccountDevice self = (AccountDevice) value;
        f0_2 serialDesc = descriptor;
        d5.D_2 output = encoder.a(serialDesc);
        // id, createdAt and lastSeenAt are written without any default check, because decoding
        // fails without them.
        output.t(serialDesc, 0, self.id);

        if (!output.v(serialDesc)) {
            if (self.deviceLabel != null) {
                output.o(serialDesc, 1, r0_2.a, self.deviceLabel);
            }
        } else {
            output.o(serialDesc, 1, r0_2.a, self.deviceLabel);
        }

        output.m(serialDesc, 2, self.createdAt);
        output.m(serialDesc, 3, self.lastSeenAt);

        // revokedAt and isCurrent follow the device_label rule. Each is written when
        // output.v(serialDesc) is true; otherwise revokedAt is written only when non-null and
        // isCurrent only when true.
        if (output.v(serialDesc)) {
            output.o(serialDesc, 4, Q_2.a, self.revokedAt);
        } else if (self.revokedAt != null) {
            output.o(serialDesc, 4, Q_2.a, self.revokedAt);
        }

        if (!output.v(serialDesc)) {
            // active defaults to true, so only false is written
            boolean bool = true;
            if (self.active !=  bool) {
                output.c(serialDesc, 5, self.active);
            }
        } else {
            output.c(serialDesc, 5, self.active);
        }

        if (output.v(serialDesc)) {
            output.c(serialDesc, 6, self.isCurrent);
        } else if (self.isCurrent) {
            output.c(serialDesc, 6, self.isCurrent);
        }

        output.u(serialDesc);

    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 serialDesc = descriptor;
        a5.a_2 input = decoder.q(serialDesc);
        String id = null;
        String deviceLabel = null;
        long createdAt = 0L;
        long lastSeenAt = 0L;
        Long revokedAt = null;
        boolean continueDecoding = true;
        // This false is never used when active is absent, because bit 0x20 stays clear and the
        // constructor substitutes true.
        boolean active = false;
        boolean isCurrent = false;
        int objectSoFar = 0;

        while (continueDecoding) {
            // Each index stores its value and sets bit 1<<index. A stream missing id, created_at
            // or last_seen_at still finishes the loop, but the constructor then rejects the mask.
            // An unknown index throws X4.l_2.
            int fieldIndex = input.f(serialDesc);
            switch (fieldIndex) {
                case -1:
                    continueDecoding = false;
                    continue;

                case 0:
                    id = input.n(serialDesc, 0);
                    objectSoFar |= 1;
                    continue;

                case 1:
                    deviceLabel = (String) input.o(serialDesc, 1, r0_2.a, deviceLabel);
                    objectSoFar |= 2;
                    continue;

                case 2:
                    createdAt = input.r(serialDesc, 2);
                    objectSoFar |= 4;
                    continue;

                case 3:
                    lastSeenAt = input.r(serialDesc, 3);
                    objectSoFar |= 8;
                    continue;

                case 4:
                    revokedAt = (Long) input.o(serialDesc, 4, Q_2.a, revokedAt);
                    objectSoFar |= 16;
                    continue;

                case 5:
                    active = input.k(serialDesc, 5);
                    objectSoFar |= 32;
                    continue;

                case 6:
                    isCurrent = input.k(serialDesc, 6);
                    objectSoFar |= 64;
                    continue;
            }

            throw new X4.l_2(fieldIndex);
        }

        input.A(serialDesc);
        return new AccountDevice(objectSoFar, id, deviceLabel, createdAt, lastSeenAt, revokedAt, active, isCurrent);
    }
}

/*
 * Encodes and decodes AccountAccess as a seven-element structure. The order of the m calls in the
 * static initializer fixes indices 0 to 6: allowed, reason, status, email_verified,
 * email_verification_required, license_active, rejected_reason. a writes the fields in that index
 * order. d records each decoded index as bit 1<<index in a mask handed to the AccountAccess mask
 * constructor, which fills defaults for absent bits. Reordering the m calls without changing both
 * methods would attach values to the wrong fields.
 */
package app.data.model;

import b5.f0_2;
import b5.r0_2;

import app.providers.ui.b6;

public final class AccountAccessSerializer implements b5.E_2 {
    public static final AccountAccessSerializer INSTANCE;
    public static final f0_2 descriptor;

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b5.f_2.a, b6.a(r0_2.a), b6.a(r0_2.a), b5.f_2.a, b5.f_2.a, b5.f_2.a, b6.a(r0_2.a)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        D4.j_2.f(value, "value");
        AccountAccess self = (AccountAccess) value;
        f0_2 serialDesc = descriptor;
        d5.D_2 output = encoder.a(serialDesc);

        // Every field follows the same rule. When output.v(serialDesc) is true the field is
        // written; otherwise it is written only when it differs from the mask-constructor default
        // (false for flags, null for strings). With v false, an all-default instance writes no
        // elements and decodes back to an equal instance.
        if (!output.v(serialDesc)) {
            if (self.allowed) {
                output.c(serialDesc, 0, self.allowed);
            }
        } else {
            output.c(serialDesc, 0, self.allowed);
        }

        if (output.v(serialDesc)) {
            output.o(serialDesc, 1, r0_2.a, self.reason);
        } else if (self.reason != null) {
            output.o(serialDesc, 1, r0_2.a, self.reason);
        }

        if (output.v(serialDesc)) {
            output.o(serialDesc, 2, r0_2.a, self.status);
        } else if (self.status != null) {
            output.o(serialDesc, 2, r0_2.a, self.status);
        }

        if (output.v(serialDesc)) {
            output.c(serialDesc, 3, self.emailVerified);
        } else if (self.emailVerified) {
            output.c(serialDesc, 3, self.emailVerified);
        }

        if (output.v(serialDesc)) {
            output.c(serialDesc, 4, self.emailVerificationRequired);
        } else if (self.emailVerificationRequired) {
            output.c(serialDesc, 4, self.emailVerificationRequired);
        }

        if (output.v(serialDesc)) {
            output.c(serialDesc, 5, self.licenseActive);
        } else if (self.licenseActive) {
            output.c(serialDesc, 5, self.licenseActive);
        }

        if (!output.v(serialDesc)) {
            String str = self.rejectedReason;
            if (str != null) {
                output.o(serialDesc, 6, r0_2.a, str);
            }
        } else {
            output.o(serialDesc, 6, r0_2.a, self.rejectedReason);
        }

        output.u(serialDesc);
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 serialDesc = descriptor;
        a5.a_2 input = decoder.q(serialDesc);
        boolean continueDecoding = true;
        boolean allowed = false;
        boolean emailVerified = false;
        boolean emailVerificationRequired = false;
        boolean licenseActive = false;
        String reason = null;
        String status = null;
        String rejectedReason = null;
        int objectSoFar = 0;

        while (continueDecoding) {
            // input.f gives the next element index, or -1 at the end. Each case stores its value
            // and ORs in its bit, so a repeated index leaves the mask unchanged. An index outside
            // 0 to 6 throws X4.l_2.
            int fieldIndex = input.f(serialDesc);
            switch (fieldIndex) {
                case -1:
                    continueDecoding = false;
                    continue;

                case 0:
                    objectSoFar |= 1;
                    allowed = input.k(serialDesc, 0);
                    continue;

                case 1:
                    reason = (String) input.o(serialDesc, 1, r0_2.a, reason);
                    objectSoFar |= 2;
                    continue;

                case 2:
                    status = (String) input.o(serialDesc, 2, r0_2.a, status);
                    objectSoFar |= 4;
                    continue;

                case 3:
                    emailVerified = input.k(serialDesc, 3);
                    objectSoFar |= 8;
                    continue;

                case 4:
                    emailVerificationRequired = input.k(serialDesc, 4);
                    objectSoFar |= 16;
                    continue;

                case 5:
                    licenseActive = input.k(serialDesc, 5);
                    objectSoFar |= 32;
                    continue;

                case 6:
                    rejectedReason = (String) input.o(serialDesc, 6, r0_2.a, rejectedReason);
                    objectSoFar |= 64;
                    continue;
            }

            throw new X4.l_2(fieldIndex);
        }

        // input.A runs after the loop and before construction. The mask then decides which decoded
        // values the constructor keeps.
        input.A(serialDesc);
        return new AccountAccess(objectSoFar, allowed, reason, status, emailVerified, emailVerificationRequired, licenseActive, rejectedReason);
    }

    static {
        // All seven elements are registered with true, and the AccountAccess mask constructor
        // likewise requires no bit. In AccountDeviceSerializer, the false entries are exactly the
        // bits that its constructor demands.
        AccountAccessSerializer account_access = new AccountAccessSerializer();
        INSTANCE = account_access;
        f0_2 serialDesc = new f0_2("ai.fenvivan.app.data.model.AccountAccess", account_access, 7);
        serialDesc.m("allowed", true);
        serialDesc.m("reason", true);
        serialDesc.m("status", true);
        serialDesc.m("email_verified", true);
        serialDesc.m("email_verification_required", true);
        serialDesc.m("license_active", true);
        serialDesc.m("rejected_reason", true);
        descriptor = serialDesc;
    }
}

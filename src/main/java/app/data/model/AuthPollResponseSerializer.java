/*
 * Encodes and decodes AuthPollResponse by field index 0 to 5, in the key order set up in the
 * static descriptor. The encoder always writes status and writes each optional field only when it
 * is non-null or when v() reports that defaults should be written. The decoder gathers fields in
 * any order, records a presence bit per index and leaves the required-field check to the
 * AuthPollResponse constructor. b() must list the serializers in the same index order.
 */
package app.data.model;

import b5.Q_2;
import b5.f0_2;
import b5.r0_2;

import app.providers.ui.b6;

public final class AuthPollResponseSerializer implements b5.E_2 {
    public static final AuthPollResponseSerializer INSTANCE = new AuthPollResponseSerializer();
    public static final f0_2 descriptor;

    static {
        // Six keys are declared, and only status is marked not optional, which matches the mask of
        // 1 that the constructor checks.
        f0_2 desc = new f0_2("ai.fenvivan.app.data.model.AuthPollResponse", INSTANCE, 6);
        desc.m("status", false);
        desc.m("token", true);
        desc.m("customer_id", true);
        desc.m("exp", true);
        desc.m("expires_at", true);
        desc.m("rejected_reason", true);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object o) {
        AuthPollResponse value = (AuthPollResponse) o;
        f0_2 desc = AuthPollResponseSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, value.status);
        // v() is asked again before each optional field rather than once. The field is skipped
        // only when v() returns false and the value is null.
        boolean writeToken = output.v(desc);
        String token = value.token;
        if (writeToken || token != null) {
            output.o(desc, 1, r0_2.a, token);
        }
        boolean writeCustomerId = output.v(desc);
        String customerId = value.customerId;
        if (writeCustomerId || customerId != null) {
            output.o(desc, 2, r0_2.a, customerId);
        }
        boolean writeExp = output.v(desc);
        Long exp = value.exp;
        if (writeExp || exp != null) {
            output.o(desc, 3, Q_2.a, exp);
        }
        boolean writeExpiresAt = output.v(desc);
        Long expiresAt = value.expiresAt;
        if (writeExpiresAt || expiresAt != null) {
            output.o(desc, 4, Q_2.a, expiresAt);
        }
        boolean writeRejectedReason = output.v(desc);
        String rejectedReason = value.rejectedReason;
        if (writeRejectedReason || rejectedReason != null) {
            output.o(desc, 5, r0_2.a, rejectedReason);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        r0_2 string = r0_2.a;
        // Each nullable field's serializer comes from b6.a applied to its base serializer; status
        // at index 0 uses the plain string serializer.
        X4.a_2 tokenSerializer = b6.a(string);
        X4.a_2 customerIdSerializer = b6.a(string);
        Q_2 longSerializer = Q_2.a;
        return new X4.a_2[]{string, tokenSerializer, customerIdSerializer, b6.a(longSerializer),
                b6.a(longSerializer), b6.a(string)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 desc = AuthPollResponseSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        int seen = 0;
        String status = null;
        String token = null;
        String customerId = null;
        Long exp = null;
        Long expiresAt = null;
        String rejectedReason = null;
        int more = 1;
        // The loop ends when f() returns -1. Each case sets bit 1 << index, so a reply carrying
        // status and token yields seen 3.
        while (more != 0) {
            int index = input.f(desc);
            switch (index) {
                case -1:
                    more = 0;
                    continue;
                case 0:
                    status = input.n(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // Passing the previous token into o() lets it see any value already read if
                    // the key appears again.
                    token = (String) input.o(desc, 1, r0_2.a, token);
                    seen |= 2;
                    continue;
                case 2:
                    customerId = (String) input.o(desc, 2, r0_2.a, customerId);
                    seen |= 4;
                    continue;
                case 3:
                    exp = (Long) input.o(desc, 3, Q_2.a, exp);
                    seen |= 8;
                    continue;
                case 4:
                    expiresAt = (Long) input.o(desc, 4, Q_2.a, expiresAt);
                    seen |= 0x10;
                    continue;
                case 5:
                    rejectedReason = (String) input.o(desc, 5, r0_2.a, rejectedReason);
                    seen |= 0x20;
                    continue;
                default:
                    // Any unknown index stops decoding with X4.l_2.
                    throw new X4.l_2(index);
            }
        }
        input.A(desc);
        return new AuthPollResponse(seen, status, token, customerId, exp, expiresAt, rejectedReason);
    }
}

/*
 * Converts RefreshResponse values to and from four named fields: token, exp, expires_at and
 * customer_id. The static block registers the names in the same order as the indexes 0 to 3 that
 * a() writes and d() reads. Writing always emits token. Each of the other three is emitted only
 * when it is not null or when output.v(desc) returns true. Reading collects whatever fields
 * arrive, records each one in a bit mask, and hands the mask and the values to RefreshResponse's
 * constructor.
 */
package app.relay;

import app.providers.ui.b6;

public final class RefreshResponseSerializer implements b5.E_2 {
    public static final RefreshResponseSerializer INSTANCE = new RefreshResponseSerializer();
    public static final b5.f0_2 descriptor;

    static {
        b5.f0_2 generatedDescriptor = new b5.f0_2("ai.fenvivan.app.data.api.RefreshResponse", INSTANCE, 4);
        // Only token is registered with false; it is also the only field a() writes
        // unconditionally and d() reads with n instead of o.
        generatedDescriptor.m("token", false);
        generatedDescriptor.m("exp", true);
        generatedDescriptor.m("expires_at", true);
        generatedDescriptor.m("customer_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        b5.f0_2 desc = RefreshResponseSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        // Bit values 1, 2, 4 and 8 mark indexes 0 to 3 as seen; a payload holding only token and
        // customer_id ends with mask 9.
        int mask = 0;
        String token = null;
        Long exp = null;
        Long expiresAt = null;
        String customerId = null;
        boolean reading = true;
        while (reading) {
            int index = input.f(desc);
            // Index -1 ends the loop; any index other than 0 to 3 throws X4.l_2 with that index.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                token = input.n(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current exp is passed in as the last argument, and a repeated key only sets
                // the same mask bit again.
                exp = (Long) input.o(desc, 1, b5.Q_2.a, exp);
                mask |= 2;
            } else if (index == 2) {
                expiresAt = (Long) input.o(desc, 2, b5.Q_2.a, expiresAt);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new X4.l_2(index);
                }
                customerId = (String) input.o(desc, 3, b5.r0_2.a, customerId);
                mask |= 8;
            }
        }
        input.A(desc);
        return new RefreshResponse(mask, token, exp, expiresAt, customerId);
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        RefreshResponse refreshResponse = (RefreshResponse) value;
        D4.j_2.f(refreshResponse, "value");
        b5.f0_2 desc = RefreshResponseSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, refreshResponse.token);
        boolean encodeExp = output.v(desc);
        Long exp = refreshResponse.exp;
        // A null exp is left out unless output.v(desc) returns true; a non-null exp is always
        // written.
        if (encodeExp || exp != null) {
            output.o(desc, 1, b5.Q_2.a, exp);
        }
        boolean encodeExpiresAt = output.v(desc);
        Long expiresAt = refreshResponse.expiresAt;
        if (encodeExpiresAt || expiresAt != null) {
            output.o(desc, 2, b5.Q_2.a, expiresAt);
        }
        boolean encodeCustomerId = output.v(desc);
        String customerId = refreshResponse.customerId;
        if (encodeCustomerId || customerId != null) {
            output.o(desc, 3, b5.r0_2.a, customerId);
        }
        output.u(desc);
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final X4.a_2[] b() {
        b5.r0_2 stringSerializer = b5.r0_2.a;
        b5.Q_2 longSerializer = b5.Q_2.a;
        // The order matches the descriptor, and only token is not wrapped by b6.a.
        return new X4.a_2[]{stringSerializer, b6.a(longSerializer), b6.a(longSerializer), b6.a(stringSerializer)};
    }
}

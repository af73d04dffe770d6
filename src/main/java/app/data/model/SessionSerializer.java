/*
 * Encodes and decodes Session using five keys at indexes 0 to 4, of which telegram_user_id and
 * signed_in_at are optional. Encoding writes token, customerId and expiresAt unconditionally. The
 * two optional fields are written only when v() allows defaults or when they differ from their
 * default. Decoding reads keys in any order, sets bit 1 << index for each key and passes the mask
 * to the Session constructor along with the values.
 */
package app.data.model;

import b5.Q_2;
import b5.f0_2;
import b5.r0_2;

import app.providers.ui.b6;

public final class SessionSerializer implements b5.E_2 {
    public static final SessionSerializer INSTANCE = new SessionSerializer();
    public static final f0_2 descriptor;

    static {
        f0_2 desc = new f0_2("ai.fenvivan.app.data.model.Session", INSTANCE, 5);
        desc.m("token", false);
        desc.m("customer_id", false);
        desc.m("telegram_user_id", true);
        desc.m("expires_at", false);
        desc.m("signed_in_at", true);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object o) {
        Session value = (Session) o;
        f0_2 desc = SessionSerializer.descriptor;
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, value.token);
        output.t(desc, 1, value.customerId);
        boolean writeTelegramUserId = output.v(desc);
        Long telegramUserId = value.telegramUserId;
        if (writeTelegramUserId || telegramUserId != null) {
            output.o(desc, 2, Q_2.a, telegramUserId);
        }
        output.m(desc, 3, value.expiresAt);
        boolean writeSignedInAt = output.v(desc);
        long signedInAt = value.signedInAt;
        // The default is the current time in unix seconds.
        if (writeSignedInAt || signedInAt != System.currentTimeMillis() / 1000) {
            output.m(desc, 4, signedInAt);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        Q_2 longSerializer = Q_2.a;
        X4.a_2 telegramUserIdSerializer = b6.a(longSerializer);
        X4.a_2[] serializers = new X4.a_2[5];
        // The index order is two strings, then a nullable long from b6.a, then two plain longs for
        // expiresAt and signedInAt.
        serializers[1] = serializers[0] = r0_2.a;
        serializers[2] = telegramUserIdSerializer;
        serializers[3] = longSerializer;
        serializers[4] = longSerializer;
        return serializers;
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 desc = SessionSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        int seen = 0;
        String token = null;
        String customerId = null;
        Long telegramUserId = null;
        long expiresAt = 0L;
        // signedInAt stays 0 when its key is absent, and bit 0x10 stays clear, so the mask passed
        // on shows that the key was missing.
        long signedInAt = 0L;
        int more = 1;
        while (more != 0) {
            int index = input.f(desc);
            // The nested ifs form the index dispatch: -1 stops the loop, indexes 0 to 4 set bits
            // 1, 2, 4, 8 and 16, and anything else throws X4.l_2.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new X4.l_2(index);
                                }
                                signedInAt = input.r(desc, 4);
                                seen |= 0x10;
                                continue;
                            }
                            expiresAt = input.r(desc, 3);
                            seen |= 8;
                            continue;
                        }
                        telegramUserId = (Long) input.o(desc, 2, Q_2.a, telegramUserId);
                        seen |= 4;
                        continue;
                    }
                    customerId = input.n(desc, 1);
                    seen |= 2;
                    continue;
                }
                token = input.n(desc, 0);
                seen |= 1;
                continue;
            }
            more = 0;
        }
        input.A(desc);
        return new Session(seen, token, customerId, telegramUserId, expiresAt, signedInAt);
    }
}

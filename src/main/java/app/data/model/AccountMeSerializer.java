/*
 * Writes and reads AccountMe records by field index. The static descriptor names the eight keys in
 * order, index 0 to 7, and marks which ones are optional. a() and d() address fields by those same
 * indexes, and b() lists one serializer per index in the same order, so adding or moving a field
 * means changing all four together. Decoding collects the values and a presence mask and hands
 * both to the AccountMe constructor, which enforces the required fields.
 */
package app.data.model;

import b5.Q_2;
import b5.f0_2;
import b5.r0_2;

import app.providers.ui.b6;

public final class AccountMeSerializer implements b5.E_2 {
    public static final AccountMeSerializer INSTANCE = new AccountMeSerializer();
    public static final f0_2 descriptor;

    static {
        f0_2 desc = new f0_2("ai.fenvivan.app.data.model.AccountMe", INSTANCE, 8);
        // The second argument is true for the five keys that may be absent from the input. The
        // presence bits of the other three keys are required by the AccountMe constructor.
        desc.m("customer_id", false);
        desc.m("telegram", true);
        desc.m("telegram_user_id", true);
        desc.m("email", true);
        desc.m("status", false);
        desc.m("created_at", false);
        desc.m("approved_at", true);
        desc.m("rejected_reason", true);
        descriptor = desc;
    }

    @Override
    public final void a(d5.D_2 encoder, Object o) {
        AccountMe value = (AccountMe) o;
        f0_2 desc = AccountMeSerializer.descriptor;
        // Every field is written through the object returned for this descriptor, and calling u()
        // on it closes the record after the last field.
        d5.D_2 output = encoder.a(desc);
        output.t(desc, 0, value.customerId);
        // Optional fields are written when non-null or when the format asks for defaults.
        boolean writeTelegram = output.v(desc);
        String telegram = value.telegram;
        if (writeTelegram || telegram != null) {
            output.o(desc, 1, r0_2.a, telegram);
        }
        boolean writeTelegramUserId = output.v(desc);
        Long telegramUserId = value.telegramUserId;
        if (writeTelegramUserId || telegramUserId != null) {
            output.o(desc, 2, Q_2.a, telegramUserId);
        }
        boolean writeEmail = output.v(desc);
        String email = value.email;
        if (writeEmail || email != null) {
            output.o(desc, 3, r0_2.a, email);
        }
        // status and createdAt are required, so they are written unconditionally: status as text
        // through t() and createdAt as a long through m().
        output.t(desc, 4, value.status);
        output.m(desc, 5, value.createdAt);
        boolean writeApprovedAt = output.v(desc);
        Long approvedAt = value.approvedAt;
        if (writeApprovedAt || approvedAt != null) {
            output.o(desc, 6, Q_2.a, approvedAt);
        }
        boolean writeRejectedReason = output.v(desc);
        String rejectedReason = value.rejectedReason;
        if (writeRejectedReason || rejectedReason != null) {
            output.o(desc, 7, r0_2.a, rejectedReason);
        }
        output.u(desc);
    }

    @Override
    public final X4.a_2[] b() {
        r0_2 string = r0_2.a;
        X4.a_2 telegramSerializer = b6.a(string);
        Q_2 longSerializer = Q_2.a;
        // Each nullable field gets its base serializer wrapped by b6.a, while customerId, status
        // and createdAt use the plain string and long serializers directly.
        return new X4.a_2[]{string, telegramSerializer, b6.a(longSerializer), b6.a(string), string, longSerializer,
                b6.a(longSerializer), b6.a(string)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 desc = AccountMeSerializer.descriptor;
        a5.a_2 input = decoder.q(desc);
        Long approvedAt = null;
        String customerId = null;
        String telegram = null;
        Long telegramUserId = null;
        String email = null;
        String status = null;
        long createdAt = 0L;
        int seen = 0;
        int more = 1;
        String rejectedReason = null;
        // Reads field indexes until f() returns -1. Each case stores the value and sets bit 1 <<
        // index in seen, so index 5 sets 0x20.
        while (more != 0) {
            int index = input.f(desc);
            switch (index) {
                case -1:
                    more = 0;
                    continue;
                case 0:
                    customerId = input.n(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The current value is passed back into o(), so a key that repeats in the
                    // input gets the value read earlier.
                    telegram = (String) input.o(desc, 1, r0_2.a, telegram);
                    seen |= 2;
                    continue;
                case 2:
                    telegramUserId = (Long) input.o(desc, 2, Q_2.a, telegramUserId);
                    seen |= 4;
                    continue;
                case 3:
                    email = (String) input.o(desc, 3, r0_2.a, email);
                    seen |= 8;
                    continue;
                case 4:
                    status = input.n(desc, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    createdAt = input.r(desc, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    approvedAt = (Long) input.o(desc, 6, Q_2.a, approvedAt);
                    seen |= 0x40;
                    continue;
                case 7:
                    rejectedReason = (String) input.o(desc, 7, r0_2.a, rejectedReason);
                    seen |= 0x80;
                    continue;
                default:
                    // Any index outside 0 to 7 is rejected with X4.l_2, which carries that index.
                    throw new X4.l_2(index);
            }
        }
        // A() ends the record only after the loop finishes and before the constructor checks the
        // mask.
        input.A(desc);
        return new AccountMe(seen, customerId, telegram, telegramUserId, email, status, createdAt, approvedAt,
                rejectedReason);
    }
}

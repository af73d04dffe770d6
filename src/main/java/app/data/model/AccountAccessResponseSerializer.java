/*
 * Encodes and decodes AccountAccessResponse as a structure with one element, access, and hands the
 * nested value to AccountAccessSerializer.INSTANCE. The static initializer builds the shared
 * descriptor; c returns it, and a and d pass it to every encoder and decoder call. Encoding may
 * leave out access when it equals the default AccountAccess. Decoding then rebuilds that same
 * default through the response constructor.
 */
package app.data.model;

import b5.f0_2;

public final class AccountAccessResponseSerializer implements b5.E_2 {
    public static final AccountAccessResponseSerializer INSTANCE;

    static {
        AccountAccessResponseSerializer account_access_response = new AccountAccessResponseSerializer();
        INSTANCE = account_access_response;
        f0_2 serialDesc = new f0_2("ai.fenvivan.app.data.model.AccountAccessResponse", account_access_response, 1);
        serialDesc.m("access", true);
        descriptor = serialDesc;
    }

    public static final f0_2 descriptor;

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{AccountAccessSerializer.INSTANCE};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        D4.j_2.f(value, "value");
        AccountAccessResponse accountAccessResponse = (AccountAccessResponse) value;
        f0_2 serialDesc = descriptor;
        d5.D_2 output = encoder.a(serialDesc);
        // The access field is skipped when it equals the default value
        if (output.v(serialDesc) || !D4.j_2.a(accountAccessResponse.access, new AccountAccess(null, 127))) {
            output.p(serialDesc, 0, AccountAccessSerializer.INSTANCE, accountAccessResponse.access);
        }

        output.u(serialDesc);
    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 serialDesc = descriptor;
        a5.a_2 input = decoder.q(serialDesc);
        boolean continueDecoding = true;
        int objectSoFar = 0;
        AccountAccess account = null;
        // Reads element indices until input.f returns -1. Index 0 decodes access, passing in the
        // previous value, and sets mask bit 1; any other index throws X4.l_2.
        while (continueDecoding) {
            int fieldIndex = input.f(serialDesc);
            switch (fieldIndex) {
                case -1:
                    continueDecoding = false;
                    continue;

                case 0:
                    account = (AccountAccess) input.B(serialDesc, 0, AccountAccessSerializer.INSTANCE, account);
                    objectSoFar = 1;
                    continue;
            }
            throw new X4.l_2(fieldIndex);
        }

        input.A(serialDesc);
        return new AccountAccessResponse(objectSoFar, account);
    }
}

/*
 * Encodes and decodes TokenPeek as two optional elements, sub at index 0 and tg at index 1, an
 * order fixed by the m calls in the static initializer. a leaves out a null field unless
 * output.v(serialDesc) is true. d records the seen indices as bits 1 and 2 for the TokenPeek mask
 * constructor, which turns absent fields into null. Both elements are registered with true,
 * matching a constructor that requires neither bit.
 */
package app.data.model;

import b5.Q_2;
import b5.f0_2;
import b5.r0_2;

import app.providers.ui.b6;

public final class TokenPeekSerializer implements b5.E_2 {
    public static final TokenPeekSerializer INSTANCE;
    public static final f0_2 descriptor;

    @Override
    public final X4.a_2[] b() {
        return new X4.a_2[]{b6.a(r0_2.a), b6.a(Q_2.a)};
    }

    @Override
    public final Z4.g_2 c() {
        return descriptor;
    }

    @Override
    public final void a(d5.D_2 encoder, Object value) {
        D4.j_2.f(value, "value");
        TokenPeek self = (TokenPeek) value;
        f0_2 serialDesc = descriptor;
        d5.D_2 output = encoder.a(serialDesc);

        // With output.v(serialDesc) false, an instance with both fields null writes no elements.
        // It decodes back to an equal instance through seenMask 0.
        if (!output.v(serialDesc)) {
            String str = self.sub;
            if (str != null) {
                output.o(serialDesc, 0, r0_2.a, str);
            }
        } else {
            output.o(serialDesc, 0, r0_2.a, self.sub);
        }

        if (output.v(serialDesc)) {
            output.o(serialDesc, 1, Q_2.a, self.tg);
        } else if (self.tg != null) {
            output.o(serialDesc, 1, Q_2.a, self.tg);
        }

        output.u(serialDesc);

    }

    @Override
    public final Object d(a5.b_2 decoder) {
        f0_2 serialDesc = descriptor;
        a5.a_2 input = decoder.q(serialDesc);
        String sub = null;
        Long tg = null;
        boolean continueDecoding = true;
        int objectSoFar = 0;

        while (continueDecoding) {
            // Each index passes the previous value into input.o and sets its bit. -1 ends the
            // loop, and any other index throws X4.l_2.
            int fieldIndex = input.f(serialDesc);
            switch (fieldIndex) {
                case -1:
                    continueDecoding = false;
                    continue;

                case 0:
                    sub = (String) input.o(serialDesc, 0, r0_2.a, sub);
                    objectSoFar |= 1;
                    continue;

                case 1:
                    tg = (Long) input.o(serialDesc, 1, Q_2.a, tg);
                    objectSoFar |= 2;
                    continue;
            }

            throw new X4.l_2(fieldIndex);
        }

        input.A(serialDesc);
        return new TokenPeek(objectSoFar, sub, tg);
    }

    static {
        TokenPeekSerializer token = new TokenPeekSerializer();
        INSTANCE = token;
        f0_2 serialDesc = new f0_2("ai.fenvivan.app.data.model.TokenPeek", token, 2);
        serialDesc.m("sub", true);
        serialDesc.m("tg", true);
        descriptor = serialDesc;
    }
}

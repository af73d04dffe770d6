/*
 * Extracts a TokenPeek from a token string in several steps. It drops the first three characters,
 * cuts out the next segment, restores the base64 padding, decodes the result to text and parses
 * that text with the shared json instance. Failures in the decode and parse steps are caught and
 * end in null, and telegramUserIdOf builds on decodeToken.
 */
package app.data.model;

import android.util.Base64;

import functions.IndexedLambda;

import app.providers.ui.H6;

import java.nio.charset.Charset;

/** Reads the payload of an "S1." token: a base64url JSON segment ending at the next '.'. */
public abstract class SessionTokenDecoder {

    public static final c5.t_2 json = H6.a(new IndexedLambda(22));

    /** Decode [token] into a [TokenPeek], or null when it is not a well-formed S1 token. */
    public static final TokenPeek decodeToken(final String token) {
        if (!L4.n_2.o(token, "S1.", false)) {
            return null;
        }
        final String b = token.substring(3);
        final String b2 = L4.g_2.S(b, '.');
        if (b2.length() == 0) {
            return null;
        }
        final int n;
        final String padding;
        // Base64 text must have a length that is a multiple of 4. A remainder of 2 needs "==" and
        // a remainder of 3 needs "=", while a remainder of 1 can never be valid, so the method
        // returns null. For example, a 10-character segment has remainder 2 and becomes 12
        // characters.
        if ((n = b2.length() % 4) == 0) {
            padding = "";
        } else if (n == 2) {
            padding = "==";
        } else {
            if (n != 3) {
                return null;
            }
            padding = "=";
        }
        Object decoded;
        try {
            final String s = b2 + padding;
            final byte[] decode = Base64.decode(s, Base64.URL_SAFE | Base64.NO_WRAP);
            final Charset charset = L4.a_2.a;
            decoded = new String(decode, charset);
        } catch (final Throwable t) {
            // Any throwable from decoding is passed to p4.a_2.b, and a result that is a p4.k_2
            // leads to the null return below.
            decoded = p4.a_2.b(t);
        }
        final String s2 = (String) ((decoded instanceof p4.k_2) ? null : decoded);
        if (s2 == null) {
            return null;
        }
        Object parsed;
        try {
            final c5.d_2 parser = SessionTokenDecoder.json;
            parsed = (TokenPeek) parser.b(TokenPeek.Companion.serializer(), s2);
        } catch (final Throwable t) {
            parsed = p4.a_2.b(t);
        }
        return (TokenPeek) ((parsed instanceof p4.k_2) ? null : parsed);
    }

    /**
     * Returns the tg field of the decoded payload, or null when decodeToken gives null.
     */
    public static final Long telegramUserIdOf(final String token) {
        final TokenPeek tokenPeek = SessionTokenDecoder.decodeToken(token);
        Long tg;
        if (tokenPeek != null) {
            tg = tokenPeek.tg;
        }
        else {
            tg = null;
        }
        return tg;
    }
}

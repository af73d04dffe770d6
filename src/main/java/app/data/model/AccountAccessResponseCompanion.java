/*
 * Gives callers the shared AccountAccessResponseSerializer.INSTANCE through
 * AccountAccessResponse.Companion.
 */
package app.data.model;

public final class AccountAccessResponseCompanion {
    public final X4.a_2 serializer() {
        return AccountAccessResponseSerializer.INSTANCE;
    }
}

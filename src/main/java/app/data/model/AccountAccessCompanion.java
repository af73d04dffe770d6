/*
 * Gives callers the shared AccountAccessSerializer.INSTANCE through AccountAccess.Companion.
 */
package app.data.model;

public final class AccountAccessCompanion {
    public final X4.a_2 serializer() {
        return AccountAccessSerializer.INSTANCE;
    }
}

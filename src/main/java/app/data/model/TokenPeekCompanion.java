/*
 * Gives callers the shared TokenPeekSerializer.INSTANCE through TokenPeek.Companion.
 */
package app.data.model;

public final class TokenPeekCompanion {
    public final X4.a_2 serializer() {
        return TokenPeekSerializer.INSTANCE;
    }
}

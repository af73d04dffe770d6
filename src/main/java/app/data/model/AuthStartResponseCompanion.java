/*
 * Hands callers the AuthStartResponseSerializer singleton through serializer().
 */
package app.data.model;

public final class AuthStartResponseCompanion {

    public final X4.a_2 serializer() {
        return AuthStartResponseSerializer.INSTANCE;
    }
}

/*
 * Hands callers the AuthPollResponseSerializer singleton through serializer().
 */
package app.data.model;

public final class AuthPollResponseCompanion {

    public final X4.a_2 serializer() {
        return AuthPollResponseSerializer.INSTANCE;
    }
}

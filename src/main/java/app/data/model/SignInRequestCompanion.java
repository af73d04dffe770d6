/*
 * Gives callers the shared SignInRequestSerializer.INSTANCE through SignInRequest.Companion.
 */
package app.data.model;

public final class SignInRequestCompanion {
    public final X4.a_2 serializer() {
        return SignInRequestSerializer.INSTANCE;
    }
}

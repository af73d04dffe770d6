// Stand-in for androidx.compose.foundation.text's focus helpers under the R8 name q0.S_2 (likely
// CoreTextFieldKt): m starts the text input session, i ends it. No keyboard here, so both do nothing.
package q0;

public final class S_2 {
    private S_2() {}

    public static void m(C1.D_2 service, W_2 state, Object value, C1.n_2 imeOptions, Object offsetMapping) {}

    public static void i(W_2 state) {}
}

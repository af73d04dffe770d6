// Stands for androidx.compose.foundation.ScrollKt (R8 name, filed in this package by R8):
// a = horizontalScroll(modifier, state), b = rememberScrollState(composer). The stand-in shows every
// child, so the modifier passes through.
package app.providers.ui;

public final class s7 {
    private s7() {}

    public static P0.o_2 a(P0.o_2 modifier, Object state) { return modifier; }

    public static Object b(Object composer) { return new androidx.compose.foundation.ScrollState(); }
}

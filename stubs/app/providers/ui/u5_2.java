// Stands for androidx.compose.ui.draw.AlphaKt (R8 name, filed in this package by R8): a = alpha(modifier, alpha);
// the stand-in draws nothing, so the modifier passes through.
package app.providers.ui;

public final class u5_2 {
    private u5_2() {}

    public static P0.o_2 a(P0.o_2 modifier, float alpha) { return modifier; }
}

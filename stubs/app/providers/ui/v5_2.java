// Stands for androidx.compose.ui.draw.ClipKt (R8 name, filed in this package by R8): a = clip(modifier, shape);
// the stand-in keeps no shapes, so the modifier passes through.
package app.providers.ui;

public final class v5_2 {
    private v5_2() {}

    public static P0.o_2 a(P0.o_2 modifier, Object shape) { return modifier; }
}

// Stands for androidx.compose.ui.draw.ClipKt under the name RemoteScreens calls: clip(modifier, shape), as
// v5_2.a; the stand-in keeps no shapes, so the modifier passes through.
package app.providers.ui;

public final class ModifierClip {
    private ModifierClip() {}

    public static <M extends P0.o_2> M clip(M modifier, Object shape) { return modifier; }
}

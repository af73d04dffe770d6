// Stands for androidx.compose.ui.draw.ClipKt (Modifier.clip) under the invented name the screens use:
// clip(modifier, shape); the stand-in keeps no shapes, so the modifier passes through.
package app.providers.ui;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static P0.o_2 clip(P0.o_2 modifier, Object shape) { return modifier; }
}

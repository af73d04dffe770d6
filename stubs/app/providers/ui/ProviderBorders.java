// Stands for androidx.compose.foundation.BorderStrokeKt (filed in this package): border(width, color) =
// BorderStroke(width.dp, color), the stand-in g0.v_2.
package app.providers.ui;

public final class ProviderBorders {
    private ProviderBorders() {}

    public static g0.v_2 border(float width, long color) { return new g0.v_2(width, color); }
}

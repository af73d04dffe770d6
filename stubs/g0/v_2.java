// Stands for androidx.compose.foundation.BorderStroke (R8 name): width and colour, accepted and dropped.
package g0;

public final class v_2 {
    public final float a;
    /**
     * This stub keeps the colour as a raw long, unlike BorderStroke, which holds a Brush.
     */
    public final long b;

    public v_2(float width, long color) {
        this.a = width;
        this.b = color;
    }
}

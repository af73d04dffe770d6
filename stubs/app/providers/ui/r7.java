// Stands for androidx.compose.foundation.ImageKt (R8 name, filed in this package by R8):
// b = Image(bitmap, contentDescription, modifier, contentScale, composer, changed), as FrameImage.render.
package app.providers.ui;

public final class r7 {
    private r7() {}

    public static void b(Object bitmap, String contentDescription, Object modifier, Object contentScale, Object composer, int changed) {
        FrameImage.render(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }
}

// Stand-in for androidx.compose.ui.graphics.Shape under its R8 name R2.g_2 (the declared type of RectangleShape):
// shapes are accepted and dropped.
package R2;

public interface g_2 {
}

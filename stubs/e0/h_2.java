// Stand-in for androidx.compose.animation.AnimatedContentScope under its R8 name e0.h_2 (a receiver type only).
package e0;

public interface h_2 {
}

// Stands for androidx.compose.runtime.DisposableEffectScope under its R8 name: the stand-in's
// DisposableEffectScope is one.
package D0;

public interface I_2 {
}

// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its R8 name q0.T_2 (a receiver type).
package q0;

public interface T_2 {
}

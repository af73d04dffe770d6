// Stand-in for androidx.compose.ui.text.input.TextInputService under its R8 name C1.D_2 (a type only).
package C1;

public interface D_2 {
}

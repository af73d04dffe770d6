// Stand-in for androidx.compose.ui.text.input.ImeOptions under its R8 name C1.n_2 (a type only).
package C1;

public interface n_2 {
}

// Stand-in for a text-field state of androidx.compose.foundation.text under its R8 name q0.W_2 (likely
// LegacyTextFieldState); b = whether it has focus. Only FlowStateCollector's kind-3 branch reads it.
package q0;

public interface W_2 {
    boolean b();
}

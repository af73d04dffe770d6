// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its R8 name u0.J_2:
// j = the current value, b = the offset mapping. Only FlowStateCollector's kind-3 branch reads it.
package u0;

public class J_2 {
    public Object b;

    /**
     * Always returns null in this stub, and b is never set here.
     */
    public Object j() { return null; }
}
